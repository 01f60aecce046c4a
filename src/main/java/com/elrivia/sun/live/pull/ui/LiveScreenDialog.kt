package com.elrivia.sun.live.pull.ui

import android.content.Context
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveScreenBinding
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel

/**
 * Full-screen view of one chat message: operation_type 6 shows its content as an image URL, any
 * other type shows it as text.
 */
class LiveScreenDialog : BaseDialog<DialogLiveScreenBinding, LiveScreenDialogViewModel>() {
    private var message: ChatMessage? = null

    fun setLiveMessageEntity(message: ChatMessage): LiveScreenDialog {
        this.message = message
        return this
    }

    override fun initContentView(): Int = R.layout.dialog_live_screen

    override fun initVariableId() = BR.vm

    override fun initView(context: Context) {
        viewModel.is_image.set(message?.operation_type == 6)
        viewModel.content.set(message?.content)
        binding.root.setOnClickListener { close() }
    }
}
