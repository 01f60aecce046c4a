/*
 * Dialog that reports a live session cannot start. Callers chain setContent, setIdentity and
 * setLiveId, each returning the dialog, before it is shown; initView copies those values into the
 * view model and hides the left control and center line for non-lecturers.
 */
package com.elrivia.sun.live.detail.ui

import android.content.Context
import android.view.View
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveUnableStartBinding
import com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel

class LiveUnableStartDialog : BaseDialog<DialogLiveUnableStartBinding, LiveUnableStartDialogViewModel>() {
    private var content: String = ""
    /**
     * With this default, the left control and center line are hidden unless setIdentity is called.
     */
    private var identity: String = "AUDIENCE"
    /**
     * Stays 0 in the view model if setLiveId is never called.
     */
    private var liveId: Long = 0

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_live_unable_start

    override fun initView(context: Context) {
        viewModel.liveId = liveId
        viewModel.content.set(content)

        // Exact, case-sensitive match: "lecturer" or "AUDIENCE" both hide the controls.
        if (identity != "LECTURER") {
            binding.left.visibility = View.GONE
            binding.centerLine.visibility = View.GONE
        }
    }

    fun setContent(content: String): LiveUnableStartDialog {
        this.content = content
        return this
    }

    fun setIdentity(identity: String): LiveUnableStartDialog {
        this.identity = identity
        return this
    }

    fun setLiveId(liveId: Long): LiveUnableStartDialog {
        this.liveId = liveId
        return this
    }
}
