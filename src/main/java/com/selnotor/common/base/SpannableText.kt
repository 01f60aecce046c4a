/*
 * Mutable data holder for a text fragment: white, size 14 and not bold by default, with an
 * optional click callback.
 */
package com.selnotor.common.base

import android.graphics.Color
import android.view.View

 data class SpannableText(
        var text: String? = null,
        var color: Int = Color.WHITE,
        var size: Int = 14,
        var isBold: Boolean = false,
        var clickListener: ((view: View) -> Unit)? = null
) : IProguardKeep
