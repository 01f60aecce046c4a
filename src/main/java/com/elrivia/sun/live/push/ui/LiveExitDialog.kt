/*
 * Sets up a confirmation dialog for leaving or ending a live stream, choosing its wording and a
 * numeric mode from the caller's role. Callers chain setLive_id, setIdentify and setMore before
 * the dialog initializes. initView then copies the live id into the view model and sets the type,
 * prompt, button texts and close-button visibility. An empty role closes the dialog instead.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveExitBinding
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel
import com.elrivia.sun.util.StringUtil

class LiveExitDialog : BaseDialog<DialogLiveExitBinding, LiveExitDialogViewModel>() {
    private var live_id: Long = 0
    private var identify: String? = null

    /**
     * Only matters for the "LECTURER" role: true selects type 2 (exit the stream), false selects
     * type 3 (end it).
     */
    private var more = false

    override fun initView(context: Context) {
        viewModel.live_id = live_id
        if (StringUtil.isNoEmpty(identify)) {
            // Only "ASSISTANT" gets type 1, with end-live on the left, exit-self on the right and
            // the close button shown. A non-empty role matching neither string leaves the view
            // model's texts and type as they were.
            if (identify == "ASSISTANT") {
                viewModel.type = 1
                viewModel.content.set("请确认是自己退出直播还是直接结束该直播？")
                viewModel.left_text.set("结束直播")
                viewModel.right_text.set("自己退出")
                viewModel.show_close.set(true)
            } else if (identify == "LECTURER") {
                if (more) {
                    viewModel.type = 2
                    viewModel.content.set("请确认是否要退出直播？")
                    viewModel.left_text.set("继续直播")
                    viewModel.right_text.set("退出直播")
                } else {
                    viewModel.type = 3
                    viewModel.content.set("请确认是否要结束该直播？")
                    viewModel.left_text.set("继续直播")
                    viewModel.right_text.set("结束直播")
                }
            }
        } else {
            // No role means no way to pick a mode, so the dialog is closed rather than shown with
            // blank texts.
            close()
        }
    }

    /**
     * Builder-style setters return this for chaining, and their values are only read when initView
     * runs.
     */
    fun setLive_id(live_id: Long): LiveExitDialog {
        this.live_id = live_id
        return this
    }

    fun setIdentify(identify: String?): LiveExitDialog {
        this.identify = identify
        return this
    }

    fun setMore(more: Boolean): LiveExitDialog {
        this.more = more
        return this
    }

    override fun initContentView(): Int {
        return R.layout.dialog_live_exit
    }

    override fun initVariableId() = BR.vm
}
