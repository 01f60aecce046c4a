/*
 * Shows a landscape slide-picker dialog. It hands nested lists of document pages and a
 * LivePPTViewModel to LivePPTDialogViewModel. Both are stored by the chained setters and passed on
 * in initView, so they must be set before the view is initialized.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLivePptHorizontalBinding
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel
import com.elrivia.sun.live.bean2.DocumentPage

class LivePPTHorizontalDialog : BaseDialog<DialogLivePptHorizontalBinding, LivePPTDialogViewModel>() {
    private var data: List<List<DocumentPage>>? = null
    private var ppt_view_model: LivePPTViewModel? = null

    /**
     * Sets a transparent theme that hides the status bar before delegating to the base
     * implementation.
     */
    override fun createLoadingDialog() {
        dialog_theme = R.style.transparent_hide_status_bar_dialog
        super.createLoadingDialog()
    }

    override fun initView(context: Context) {
        // data and ppt_view_model stay null if their setters were never called, and are passed
        // through as null.
        viewModel.init(data)
        viewModel.setPPTViewModel(ppt_view_model)
    }

    fun setData(data: List<List<DocumentPage>>): LivePPTHorizontalDialog {
        this.data = data
        return this
    }

    fun setPPTViewModel(ppt_view_model: LivePPTViewModel): LivePPTHorizontalDialog {
        this.ppt_view_model = ppt_view_model
        return this
    }

    override fun initContentView() = R.layout.dialog_live_ppt_horizontal
}
