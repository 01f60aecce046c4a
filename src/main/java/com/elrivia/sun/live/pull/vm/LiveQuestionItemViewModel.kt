/*
 * Builds the row view model for one live-chat question, picking whether it is shown, giving it a
 * numbered title, styling its text and building a child view model for each reply. ItemBuilder
 * gathers a type and a viewer identity, defaulting to 2 and "AUDIENCE", and passes them to the
 * private constructor, whose init runs refreshView. refreshView can be called again with a new
 * type to restyle the row and rebuild its replies. The companion counter is shared by every
 * instance, so titles number questions across all rows. For lecturer or assistant viewers, the
 * bubble handler opens a LiveBubbleDialog placed over the tapped view.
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
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.pull.ui.LiveBubbleDialog
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.util.EmotionUtil
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LiveQuestionItemViewModel private constructor(val item: ChatMessage2, identity: String, type: Int) : BaseItemViewModel() {

    /**
     * Only the exact identities "LECTURER" and "ASSISTANT" count, so the builder's default
     * "AUDIENCE" gives false.
     */
    val anchor = identity == "LECTURER" || identity == "ASSISTANT"

    var type = type

    /**
     * Nothing here resets the counter, so it keeps rising across lists and across repeated
     * refreshView calls on the same row.
     */
    companion object {
        // Running number used for the question titles
        var index = 0
    }

    val questionText = ObservableField<String>()
    val list = ObservableBoolean()
    val question = ObservableBoolean()
    val content = ObservableField<SpannableString>()

    val observableList: ObservableList<LiveQuestionReplyItemViewModel> = ObservableArrayList()

    val itemBinding = ItemBinding.of<LiveQuestionReplyItemViewModel>(BR.vm, R.layout.item_live_question_reply)

    init {
        refreshView(type)
    }

    fun refreshView(type: Int) {
        this.type = type
        // For example, an audience viewer with isBan true gets false, while a lecturer sees the
        // same message as a question.
        question.set(anchor || !item.isBan && !item.isShield)
        // The early return leaves the title, content and replies from any earlier call in place.
        if (!question.get()) return

        questionText.set(StringBuilder().apply {
            append("问题")
            // A banned or shielded question, which only anchors see, gets the bare prefix and uses
            // up no number.
            if (!item.isBan && !item.isShield) {
                append(++index)
            }
        }.toString())

        content.set(getContent(type))

        // Clearing first stops a repeated refresh from stacking duplicate replies, and each reply
        // is given this row's type.
        observableList.clear()
        if (item.reply_question_bo_list.isNoEmptyString()) {
            for (data in item.reply_question_bo_list) {
                observableList.add(LiveQuestionReplyItemViewModel.ReplyBuilder(item, data).setType(type).build())
            }
        }
        // Tracks whether the rebuilt list has any replies.
        list.set(observableList.isNotEmpty())
    }

    private fun getContent(type: Int): SpannableString {
        val stringBuilder = SpannableStringBuilder()
        try {
            stringBuilder.append(EmotionUtil.getContent(item.content))
            // Type 2 gives white text and any other type gives #353535, with the span covering the
            // whole text.
            stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(if (type == 2) "#FFFFFF" else "#353535")), 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (item.isBan || item.isShield) {
                stringBuilder.setSpan(StrikethroughSpan(), 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            // On an exception, whatever text was appended before it is still returned, possibly
            // with no spans.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
        return SpannableString(stringBuilder)
    }

    /**
     * This changes the shared message in place by setting operation_type to 10 before handing it
     * to the dialog.
     */
    val bubble: (View) -> Unit = bubble@{ view ->
        try {
            if (!anchor) return@bubble
            item.operation_type = 10
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            LiveBubbleDialog()
                    .setQuestion(item)
                    .setQuestionText(questionText.get())
                    .setWidth(view.width)
                    .setHeight(view.height)
                    .setLeft(location[0])
                    .setTop(location[1] - Utils.getStatusHeight())
                    .setType(type)
                    .setCopy(false)
                    .show(view.context)
            (view.parent as ViewGroup).requestDisallowInterceptTouchEvent(true)
        } catch (e: Exception) {
            // An exception anywhere in the handler is only logged, so a tap that fails shows no
            // dialog.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }

    /**
     * setIdentity ignores null and keeps the previous identity, so a null identity leaves the
     * viewer treated as audience.
     */
    class ItemBuilder(val item: ChatMessage2) {

        private var type = 2

        private var identity = "AUDIENCE"

        fun setType(type: Int): ItemBuilder {
            this.type = type
            return this
        }

        fun setIdentity(identity: String?): ItemBuilder {
            if (identity != null) {
                this.identity = identity
            }
            return this
        }

        fun build(): LiveQuestionItemViewModel {
            return LiveQuestionItemViewModel(item, identity, type)
        }
    }
}
