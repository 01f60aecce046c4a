/*
 * Turns one chat message into the observable flags, colors, drawables and styled text for a
 * live-room comment row, and supplies the click handlers that open screen and bubble dialogs for
 * it. Instances come from the nested Builder, and the init block runs refreshView(type) once.
 * refreshView branches on msg_type: pictures fill in the image size, text and local messages go on
 * to tag, quote and background styling plus getContent, clinic prizes build three-line content and
 * stop early, and unknown types hide the row. The click lambdas later read the shared message and
 * the observables refreshView set; some of them also change item.operation_type and item.content
 * before handing the message to a dialog.
 */
package com.elrivia.sun.live.pull.vm

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.pull.ui.LiveBubbleDialog
import com.elrivia.sun.live.pull.ui.LiveScreenDialog
import com.elrivia.sun.util.EmotionUtil
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.AppConfig2

/**
 * 直播间评论实体
 */
class LiveCommentItemViewModel private constructor(
        val item: ChatMessage,
        type: Int,
        private val identity: String,
        private val living: String?) : BaseItemViewModel() {

    /**
     * Read from AppConfig2 key "report_button" (default false) in init. It is one of three
     * conditions that let quoteDialog show the bubble, and it is also passed to that bubble.
     */
    private val report: Boolean
    /**
     * Layout type passed to LiveBubbleDialog. In the styling below, 2 selects the "speech"
     * resources and colors, and any other value selects the "common" ones; the clinic branch
     * instead checks for 1.
     */
    var type = 0

    /**
     * Whether the row is shown: false for unknown message types, true for clinic prizes, otherwise
     * true when the viewer is an anchor or the message is neither banned nor shielded.
     */
    val comment = ObservableBoolean()
    /**
     * Describes the viewer's identity passed to the constructor, while host, assistant and system
     * describe the sender's item.identity.
     */
    val anchor = ObservableBoolean()
    val assistant = ObservableBoolean()
    val system = ObservableBoolean()
    val host = ObservableBoolean()
    val question = ObservableBoolean()
    val tag = ObservableBoolean()
    val tagText = ObservableField<String>()
    val tagTextColor = ObservableInt()
    val tagBackground = ObservableInt()
    val shield = ObservableBoolean()
    val showImage = ObservableBoolean()
    val showTime = ObservableBoolean()
    val showQuote = ObservableBoolean()   //是否展示引用
    val quoteBackground = ObservableInt()
    val quoteContent = ObservableField<SpannableString>() //引用内容
    val showQuoteImage = ObservableBoolean() //展示引用图片
    val quoteImage = ObservableField<String>() //引用图片URL
    val time = ObservableField<String>()
    val content = ObservableField<SpannableString>()
    val image = ObservableField<String>()
    /**
     * width and height are filled only for PICTURE messages, from image_msg_bo.
     */
    val width = ObservableInt()
    val height = ObservableInt()
    val commentBackground = ObservableInt()

    //诊所奖励相关
    val isClinic = ObservableBoolean()
    val clinicTitle = ObservableField<String>()
    val clinicTitleColor = ObservableInt()
    val clinicDetail = ObservableField<String>()
    val clinicDetailColor = ObservableInt()
    val clinicInfo = ObservableField<String>()
    val clinicInfoColor = ObservableInt()
    /**
     * Acts only on PICTURE messages: it marks the shared message with operation_type 6 and copies
     * the current image URL into item.content before the screen dialog receives it.
     */
    val imageClick: (View) -> Unit = {
        if ("PICTURE" == item.msg_type) {
            item.operation_type = 6
            item.content = image.get()
            LiveScreenDialog()
                    .setLiveMessageEntity(item)
                    .show(it.context)
        }
    }

    /**
     * Uses the clicked view's direct parent as the container whose touch interception is turned
     * off. A null or non-ViewGroup parent throws, and the exception is caught and logged.
     */
    val bubble: (View) -> Unit = {
        try {
            val viewGroup = it.parent as ViewGroup
            quoteDialog(it, viewGroup)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    /**
     * Same as bubble but takes the grandparent, for views nested one level deeper inside the row.
     */
    val bubbleQuote: (View) -> Unit = {
        try {
            val viewGroup = it.parent.parent as ViewGroup
            quoteDialog(it, viewGroup)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    /**
     * Does nothing while living is null. Otherwise the bubble opens if quoting is allowed (living
     * is WILL or LIVING), if operating is allowed, or if report is on. Operating requires an
     * anchor viewer, a sender who is neither lecturer nor assistant, and a non-empty user_id. Copy
     * is offered only for TEXT messages from a lecturer or assistant.
     */
    private fun quoteDialog(it: View, viewGroup: ViewGroup) {
        try {
            if (null != living) {
                val isQuote = "WILL" == living || "LIVING" == living
                val isCopy = ("LECTURER" == item.identity ||
                        "ASSISTANT" == item.identity) &&
                        "TEXT" == item.msg_type
                val isOperation = anchor.get() && !host.get() && !assistant.get() && item.user_id.toString().isNoEmptyString()
                if (isQuote || isOperation || report) {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    LiveBubbleDialog()
                            .setMessage(item)
                            .setLiving(living)
                            .setIdentity(identity)
                            .setOperation(isOperation)
                            .setQuote(isQuote)
                            .setReport(report)
                            .setWidth(it.width)
                            .setHeight(it.height)
                            .setLeft(location[0])
                            .setTop(location[1] - Utils.getStatusHeight())
                            .setType(type)
                            .setCopy(isCopy)
                            .show(it.context)
                    // Called after the dialog is shown so the parent stops intercepting the touch
                    // that is still in progress.
                    viewGroup.requestDisallowInterceptTouchEvent(true)
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    /**
     * Quoted pictures get operation_type 8 and other quotes get 7, then the shared message goes to
     * the screen dialog.
     */
    val quote: (View) -> Unit = {
        if ("PICTURE" == item.quote_type) {
            item.operation_type = 8
        } else {
            item.operation_type = 7
        }
        LiveScreenDialog()
                .setLiveMessageEntity(item)
                .show(it.context)
    }

    /**
     * This block comes after every property initializer, so all observables exist before
     * refreshView writes to them. report is set afterwards and is read only when a click happens.
     */
    init {
        this.type = type
        refreshView(type)
        report = AppConfig2.getBoolean("report_button", false)
    }

    /**
     * Can be called again to restyle the row. The clinic and unknown-type branches return before
     * the type field is updated at the end.
     */
    fun refreshView(type: Int) {
        when (item.msg_type) {
            "PICTURE" -> {
                showImage.set(true)
                image.set(item.image_msg_bo.url)
                width.set(item.image_msg_bo.w)
                height.set(item.image_msg_bo.h)
            }
            "TEXT" -> showImage.set(false)
            "LOCAL" -> showImage.set(false)
            "FREE_CLINIC_PRIZE" -> {
                showImage.set(false)
                clinicTitle.set(item.object_content?.msg_title)
                clinicDetail.set(item.object_content?.userContent)
                clinicInfo.set(item.object_content?.msg_text)
                // Rewrites the shared message's content and user name, so later dialogs see the
                // combined clinic text and the system sender.
                item.content = clinicTitle.get() + "\n" + clinicDetail.get() + "\n" + clinicInfo.get()
                item.user_name = "系统"
                isClinic.set(true)
                // Type 1 gets dark text on the common bubble; every other type gets light text on
                // the speech bubble. The info color is the same in both.
                if (type == 1) {
                    clinicTitleColor.set(Color.parseColor("#333333"))
                    clinicDetailColor.set(Color.parseColor("#666666"))
                    clinicInfoColor.set(Color.parseColor("#FAAB0C"))
                    commentBackground.set(R.drawable.ic_live_bubble_common)
                } else {
                    clinicTitleColor.set(Color.parseColor("#FFFFFF"))
                    clinicDetailColor.set(Color.parseColor("#CBCBCB"))
                    clinicInfoColor.set(Color.parseColor("#FAAB0C"))
                    commentBackground.set(R.drawable.ic_live_bubble_speech)
                }
                comment.set(true)
                return
            }
            else -> {
                try {
                    KLog.d("LIVE_TAG", "留言未知类型item = " + JSON.toJSONString(item))
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
                comment.set(false)
                return
            }
        }
        this.type = type
        // An empty identity or the Builder default AUDIENCE gives false here, so banned or
        // shielded messages are then hidden.
        val anchor = identity == "ASSISTANT" || identity == "LECTURER" || identity == "SYSTEM"
        this.anchor.set(anchor)
        this.comment.set(anchor || (!item.isBan && !item.isShield))
        this.question.set(item.isQuestion)
        val assistant = "ASSISTANT" == item.identity
        this.assistant.set(assistant)
        val host = "LECTURER" == item.identity
        this.host.set(host)
        val system = "SYSTEM" == item.identity
        this.system.set(system)
        // Question takes priority over role, e.g. a question from the lecturer is labeled as a
        // question. When no case matches, the empty label turns tag off below.
        this.tagText.set(
                when {
                    question.get() -> "提问"
                    host -> "主讲人"
                    assistant -> "助理"
                    system -> "系统"
                    else -> ""
                })
        // The system drawable applies only when the message is not a question.
        this.tagBackground.set(when (type) {
            2 -> {
                when {
                    question.get() -> R.drawable.ic_live_tag_question_s
                    system -> R.drawable.ic_live_system_speech
                    else -> R.drawable.ic_live_tag_speech
                }
            }
            else -> {
                when {
                    question.get() -> R.drawable.ic_live_tag_question
                    system -> R.drawable.ic_live_system_common
                    else -> R.drawable.ic_live_tag_common
                }
            }
        })
        this.tagTextColor.set(Color.parseColor(when (type) {
            2 -> {
                when {
                    question.get() -> "#26BFBF"
                    system -> "#FD7917"
                    else -> "#1DD7D7"
                }
            }
            else -> "#FFFFFF"
        }))
        this.tag.set(tagText.get().isNoEmptyString())

        showTime.set(false)
        this.time.set(item.create_time)
        shield.set(item.isBan || item.isShield)
        // getContent reads shield and question, so both must be set before this call.
        this.content.set(getContent(type))
        // A quote appears only in a visible row whose message is marked as quoting.
        this.showQuote.set(comment.get() && item.isQuote)
        if (showQuote.get()) {
            this.quoteBackground.set(if (type == 2) R.drawable.ic_live_bubble_quote_speech else R.drawable.ic_live_bubble_quote_common)
            // For picture quotes, showQuote_Name is the caption and quote_content is treated as
            // the image URL.
            if ("PICTURE" == item.quote_type) {
                this.quoteContent.set(EmotionUtil.getContent(item.showQuote_Name))
                this.quoteImage.set(item.quote_content)
                this.showQuoteImage.set(true)
            } else {
                this.quoteContent.set(EmotionUtil.getContent(item.quote_content))
                this.showQuoteImage.set(false)
            }
        }
        // The bubble drawable depends only on type and question, not on the sender's role.
        this.commentBackground.set(when (type) {
            2 -> {
                when {
                    question.get() -> R.drawable.ic_live_bubble_speech_question
                    else -> R.drawable.ic_live_bubble_speech
                }
            }
            else -> {
                when {
                    question.get() -> R.drawable.ic_live_bubble_question
                    else -> R.drawable.ic_live_bubble_common
                }
            }
        })
    }

    /**
     * 获取留言的消息内容
     *
     * @param type 直播间布局类型
     */
    private fun getContent(type: Int): SpannableString {
        // Builds an optional colored "name：" prefix, then the body text, then layers the
        // type-dependent color spans and a strikethrough.
        val stringBuilder = SpannableStringBuilder()
        try {
            var quoteImageLength = 0
            if (item.showUser_name.isNoEmptyString()) {
                // Counts the name plus the full-width colon, e.g. "Amy" gives 4, so the TEXT color
                // span starts right after the prefix at index 4.
                quoteImageLength = item.showUser_name.length + 1
                stringBuilder.append(item.showUser_name)
                        .append("：")
                stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(when (type) {
                    2 -> {
                        when {
                            question.get() -> "#FFFFFF"
                            else -> "#CBCBCB"
                        }
                    }
                    else -> {
                        when {
                            question.get() -> "#88CB5A"
                            else -> "#26BFBF"
                        }
                    }
                })), 0, item.showUser_name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Picture messages get only the name prefix; their image is shown separately.
            if ("PICTURE" != item.msg_type) {
                stringBuilder.append(EmotionUtil.getContent(item.content))
            }
            // LOCAL text is colored from index 0, so its span also covers the name prefix.
            if (item.msg_type == "LOCAL") {
                stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#1DD7D7")), 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (item.msg_type == "TEXT") {
                stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(when (type) {
                    2 -> "#FFFFFF"
                    else -> "#353535"
                })), quoteImageLength, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Banned or shielded messages are struck through from the start, name included.
            if (shield.get()) {
                stringBuilder.setSpan(StrikethroughSpan(), 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            // On failure the text built so far is still returned.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }

        return SpannableString(stringBuilder)
    }

    /**
     * By default type is 2 and identity is AUDIENCE, and living stays null unless it is set, which
     * keeps quoteDialog from ever opening the bubble.
     */
    class Builder(val item: ChatMessage) {
        private var type: Int = 2
        private var identity: String = "AUDIENCE"
        private var living: String? = null

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setIdentity(identity: String): Builder {
            this.identity = identity
            return this
        }

        fun setLiving(living: String?): Builder {
            this.living = living
            return this
        }

        fun build(): LiveCommentItemViewModel {
            return LiveCommentItemViewModel(item, type, identity, living)
        }
    }
}
