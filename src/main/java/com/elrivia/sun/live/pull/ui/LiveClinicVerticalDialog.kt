/*
 * Shows a live clinic dialog in the vertical layout, bound to LiveClinicViewModel through the vm
 * variable, and paints the detail view a fixed color when the view is set up.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.graphics.Color
import androidx.annotation.LayoutRes
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveClinicVerticalBinding
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel

class LiveClinicVerticalDialog : BaseDialog<DialogLiveClinicVerticalBinding, LiveClinicViewModel>() {
    @LayoutRes
    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_live_clinic_vertical


    override fun initView(context: Context) {
        binding.detail.setBackgroundColor(Color.parseColor("#FFF1F0"))

    }
}
