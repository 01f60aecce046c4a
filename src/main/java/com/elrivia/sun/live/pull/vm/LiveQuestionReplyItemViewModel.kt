/*
 * Builds the view model for one reply under a question. Its content is computed once in init from
 * the reply's prefix and emotion-processed text. The text is coloured by type and struck through
 * when the parent question is banned or shielded. ReplyBuilder defaults the type to 2. The delete
 * handler lets only the reply's author open a delete bubble.
 */
package com.elrivia.sun.live.pull.vm

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.pull.ui.LiveBubbleDialog
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.live.bean2.QuestionReply
import com.elrivia.sun.util.EmotionUtil
import com.elrivia.sun.util.Utils

class LiveQuestionReplyItemViewModel private constructor(private val data: ChatMessage2, val item: QuestionReply, private val type: Int)
    : BaseItemViewModel() {

    val content = ObservableField<SpannableString>()

    private fun getContentText(): SpannableString {
        val builder = SpannableStringBuilder().apply {
            append(item.prefix)
            append(EmotionUtil.getContent(item.content))
            // Type 2 gives #F4C439 and any other type gives #DA7E1E, spanning prefix and text
            // together.
            setSpan(ForegroundColorSpan(Color.parseColor(if (type == 2) "#F4C439" else "#DA7E1E")),
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The strike-through follows the parent question's flags, not the reply's own state.
            if (data.isBan || data.isShield) {
                setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SpannableString(builder)
    }

    init {
        content.set(getContentText())
    }

    class ReplyBuilder(val data: ChatMessage2, val item: QuestionReply) {
        private var type = 2

        fun setType(type: Int): ReplyBuilder {
            this.type = type
            return this
        }

        fun build(): LiveQuestionReplyItemViewModel {
            return LiveQuestionReplyItemViewModel(data, item, type)
        }
    }

    // Only the author of a reply gets the bubble for deleting it
    val delete = delete@{ view: View ->
        if (item.user_id != 0L && item.user_id == UserSession.getUserId()) {
            // A JSON round trip makes a separate copy, so setting operation_type 5 and the reply
            // id doesn't alter the question shared with its row.
            val question = JSON.parseObject(JSON.toJSONString(this.data), ChatMessage2::class.java)
            question.operation_type = 5
            question.id = item.reply_id
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            LiveBubbleDialog()
                    .setQuestion(question)
                    .setWidth(view.getWidth())
                    .setHeight(view.getHeight())
                    .setLeft(location[0])
                    .setTop(location[1] - Utils.getStatusHeight())
                    .setType(type)
                    .show(view.getContext())
            (view.parent as ViewGroup).requestDisallowInterceptTouchEvent(true)
        }
    }
}
