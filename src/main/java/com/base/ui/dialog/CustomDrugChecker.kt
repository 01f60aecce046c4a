package com.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

/**
 * A dialog with no title bar on a transparent window, showing the layout getLayoutId names (none
 * for 0, for subclasses that build their view in code).
 */
abstract class CustomDrugChecker(context: Context) : Dialog(context) {

    open fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (getLayoutId() != 0) setContentView(getLayoutId())
    }
}
