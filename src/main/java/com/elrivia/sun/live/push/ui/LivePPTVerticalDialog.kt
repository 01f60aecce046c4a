/*
 * Portrait counterpart of the landscape slide dialog. It uses the same LivePPTDialogViewModel and
 * the same setter-then-initView flow, but keeps the default dialog theme and its own layout.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLivePptVerticalBinding
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel
import com.elrivia.sun.live.bean2.DocumentPage

class LivePPTVerticalDialog : BaseDialog<DialogLivePptVerticalBinding, LivePPTDialogViewModel>() {
    private var data: List<List<DocumentPage>>? = null
    private var ppt_view_model: LivePPTViewModel? = null

    /**
     * Fields are null here unless setData and setPPTViewModel were called before initialization.
     */
    override fun initView(context: Context) {
        viewModel.init(data)
        viewModel.setPPTViewModel(ppt_view_model)
    }

    fun setData(data: List<List<DocumentPage>>): LivePPTVerticalDialog {
        this.data = data
        return this
    }

    fun setPPTViewModel(ppt_view_model: LivePPTViewModel): LivePPTVerticalDialog {
        this.ppt_view_model = ppt_view_model
        return this
    }

    override fun initContentView() = R.layout.dialog_live_ppt_vertical
}
