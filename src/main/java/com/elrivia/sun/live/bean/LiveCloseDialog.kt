/*
 * Configures a close-live dialog: the chained setters store an id, a type and a text, and initView
 * hands them to the view model, so the setters must run before the view is initialized.
 */
package com.elrivia.sun.live.bean

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveCloseBinding
import com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel

class LiveCloseDialog : BaseDialog<DialogLiveCloseBinding, LiveCloseDialogViewModel>() {
    var live_id: Long = 0
    var type: Int = 0
    var text: String? = null
    override fun initView(context: Context) {
        viewModel.live_id = live_id
        viewModel.type = type
        viewModel.text.set(text)
        // Type 1 selects the first button label; any other value, including the default 0, selects
        // the second.
        viewModel.buttonText.set(if (type == 1) "去修改" else "确认关闭")
    }

    fun setLiveId(live_id: Long): LiveCloseDialog {
        this.live_id = live_id
        return this
    }

    fun setText(text: String): LiveCloseDialog {
        this.text = text
        return this
    }

    fun setType(type: Int): LiveCloseDialog {
        this.type = type
        return this
    }

    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_live_close
}
