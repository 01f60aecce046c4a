package com.base.ui.richtext

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp in pixels on the device's screen.
 */
val Int.toDp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
