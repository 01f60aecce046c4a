/*
 * Shows a live clinic dialog in the horizontal layout, bound to LiveClinicViewModel through the vm
 * variable. It paints the detail view a fixed color when the view is set up, and picks its own
 * theme before the base class builds the loading dialog.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.graphics.Color
import androidx.annotation.LayoutRes
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveClinicHorizontalBinding
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel

class LiveClinicHorizontalDialog : BaseDialog<DialogLiveClinicHorizontalBinding, LiveClinicViewModel>() {
    @LayoutRes
    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_live_clinic_horizontal


    override fun initView(context: Context) {
        binding.detail.setBackgroundColor(Color.parseColor("#FFF1F0"))

    }

    override fun createLoadingDialog() {
        // The theme is assigned before the super call so the value is already in place when the
        // base implementation runs.
        dialog_theme = R.style.mystyle
        super.createLoadingDialog()
    }
}
