package com.elrivia.sun.ui.activity.doctor.serPrescription.widget

import android.view.ViewGroup

/**
 * 占满整屏高度的底部弹窗
 */
open class NoneScroolVpBottomFull100SheetDialogFragment : NoneScroolVpBottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        bottomSheet?.let {
            it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }
}
