/*
 * Confirms a moderation action on a chat message or a question. It fills
 * LiveQuestionLiveOperationDialogViewModel from whichever entity was supplied. initView copies the
 * live id, operation type, id and user id, records whether the source was a message, then picks
 * the action label and prompt from the type. Setters are chained before display and read once in
 * initView.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.DialogLiveQuestionListOperationBinding
import com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.ChatMessage2

class LiveQuestionOperationDialog : BaseDialog<DialogLiveQuestionListOperationBinding, LiveQuestionLiveOperationDialogViewModel>() {

    private var liveMessageEntity: ChatMessage? = null
    private var liveQuestionEntity: ChatMessage2? = null
    /**
     * Passed straight to the view model in initView.
     */
    private var living = false


    override fun initView(context: Context) {
        viewModel.living = living
        var user_name: String = ""
        // The message entity wins if both are set. A question entity sets message to false, and so
        // does having neither, in which case no ids are copied and type keeps its earlier
        // view-model value.
        val isMess: Boolean = if (isNoEmptyString(liveMessageEntity)) {
            liveMessageEntity?.run {
                viewModel.live_id = live_id
                viewModel.type = operation_type
                viewModel.id = id
                viewModel.user_id = user_id
                // Stays empty when neither entity is present, so the type 1 and 2 prompts would
                // show no name.
                user_name = showUser_name
            }
            true
        } else if (isNoEmptyString(liveQuestionEntity)) {
            liveQuestionEntity?.run {
                viewModel.live_id = live_id
                viewModel.type = operation_type
                viewModel.id = id
                viewModel.user_id = user_id
                user_name = showUser_name
            }
            false
        } else {
            false
        }
        viewModel.message = isMess
        // Types 1 and 2 mute or unmute the named user. Types 3 and 4 block or unblock, with the
        // noun switching between interaction message and question via isMess. Type 5 deletes a
        // reply. Any other type leaves both texts unchanged.
        when (viewModel.type) {
            1 -> {
                viewModel.right_text.set("禁言")
                viewModel.detail_text.set("是否禁止${user_name}在直播间继续发言？")
            }
            2 -> {
                viewModel.right_text.set("解除")
                viewModel.detail_text.set("是否解除${user_name}在直播间的禁言？")
            }
            3 -> {
                viewModel.right_text.set("屏蔽")
                val questionText = "是否屏蔽该条${if (isMess) "互动留言" else "提问"}？"
                viewModel.detail_text.set(questionText)
            }
            4 -> {
                viewModel.right_text.set("解除")
                val questionText = "是否解除对该条${if (isMess) "互动留言" else "提问"}的屏蔽？"
                viewModel.detail_text.set(questionText)
            }
            5 -> {
                viewModel.right_text.set("删除")
                val questionText = "是否删除该回复？"
                viewModel.detail_text.set(questionText)
            }
        }


    }


    /**
     * Overloaded by parameter type with the ChatMessage2 setter; passing null clears only this
     * entity.
     */
    fun setData(liveMessageEntity: ChatMessage?): LiveQuestionOperationDialog {
        this.liveMessageEntity = liveMessageEntity
        return this
    }

    fun setLiving(living: Boolean): LiveQuestionOperationDialog {
        this.living = living
        return this
    }

    fun setData(liveQuestionEntity: ChatMessage2?): LiveQuestionOperationDialog {
        this.liveQuestionEntity = liveQuestionEntity
        return this
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_live_question_list_operation
}
