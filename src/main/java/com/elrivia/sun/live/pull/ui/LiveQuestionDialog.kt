package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.view.Gravity
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveQuestionVerticalListBinding
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel

/**
 * The question list of the live room, as a bottom sheet over the vertical player.
 */
class LiveQuestionDialog : BaseDialog<DialogLiveQuestionVerticalListBinding, LiveQuestionViewModel>() {

    override fun initContentView(): Int = R.layout.dialog_live_question_vertical_list

    override fun initVariableId() = BR.vm

    override fun initView(context: Context) {
        setGravity(Gravity.BOTTOM)
        setHeight(false)
        binding.background.setOnClickListener { close() }
    }
}
