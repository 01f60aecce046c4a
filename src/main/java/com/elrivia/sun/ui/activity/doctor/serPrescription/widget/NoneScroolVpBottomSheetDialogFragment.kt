package com.elrivia.sun.ui.activity.doctor.serPrescription.widget

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹窗：打开即完全展开，不能拖动收起，内容里的列表、ViewPager 自己滑动
 */
open class NoneScroolVpBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected val bottomSheet: FrameLayout?
        get() = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)

    override fun onStart() {
        super.onStart()
        val sheet = bottomSheet ?: return
        sheet.setBackgroundColor(Color.TRANSPARENT)
        BottomSheetBehavior.from<View>(sheet).apply {
            isDraggable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
