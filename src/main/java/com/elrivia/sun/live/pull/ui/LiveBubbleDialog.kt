/*
 * Shows a pop-up bubble menu for one live-room chat message or question. Chained setters store the
 * target item, the anchor's position and size, and the feature flags. initView then copies these
 * into LiveBubbleDialogViewModel, picks which menu entries are visible, and places the bubble. The
 * setters only take effect if they are called before initView runs, because the fields are read
 * only there. If both a question and a message are set, the message block runs second and
 * overrides every visibility flag.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveBubbleBinding
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.live.pull.vm.LiveBubbleDialogViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.base.dp

class LiveBubbleDialog : BaseDialog<DialogLiveBubbleBinding, LiveBubbleDialogViewModel>() {
    /**
     * Holds at most one target in practice: a message sets the menu from the quote, operation,
     * report and copy flags, and a question sets it from its own operation_type.
     */
    private var message: ChatMessage? = null
    private var question: ChatMessage2? = null
    private var questionText: String? = null
    private var living: String? = null
    private var copy: Boolean = false
    private var quote: Boolean = false
    private var operation: Boolean = false
    private var report: Boolean = false
    /**
     * The anchor's geometry, in the same units as layout margins. left and top become the
     * placeholder's margins, width becomes its width, and height is used only when the bubble
     * flips below the anchor.
     */
    private var left: Int = 0
    private var top: Int = 0
    private var height: Int = 0
    private var width: Int = 0
    override fun initVariableId() = BR.vm

    override fun initContentView(): Int {
        return R.layout.dialog_live_bubble
    }
    /**
     * A type of 1 selects the dark palette. Any other value, including the default 2, selects the
     * light palette.
     */
    private var type = 2
    /**
     * Passed to the view model as identity_self. It stays "AUDIENCE" unless setIdentity is called.
     */
    private var identity: String = "AUDIENCE"
    override fun initView(context: Context) {
        if (type == 1) {
            binding.triangle.setBackgroundColor(Color.parseColor("#626262"))
            binding.background.setBackgroundResource(R.drawable.btn_live_reply_cancel_black)
            viewModel.textColor.set(Color.WHITE)
            binding.line1.setBackgroundColor(Color.parseColor("#D9D9D9"))
            binding.line2.setBackgroundColor(Color.parseColor("#D9D9D9"))
            binding.line3.setBackgroundColor(Color.parseColor("#D9D9D9"))
            binding.line4.setBackgroundColor(Color.parseColor("#D9D9D9"))
        } else {
            viewModel.textColor.set(Color.parseColor("#353535"))
            binding.triangle.setBackgroundColor(Color.WHITE)
            binding.background.setBackgroundResource(R.drawable.btn_live_reply_cancel_white)
            binding.line1.setBackgroundColor(Color.parseColor("#979797"))
            binding.line2.setBackgroundColor(Color.parseColor("#979797"))
            binding.line3.setBackgroundColor(Color.parseColor("#979797"))
            binding.line4.setBackgroundColor(Color.parseColor("#979797"))
        }
        // The view model receives type, the entities, identity and living before the visibility
        // flags below are set.
        viewModel.type = type

        viewModel.messageEntity = message
        viewModel.questionEntity = question

        viewModel.identity_self = identity
        viewModel.living = living
        // In the question branch quote is always off. Type 5 shows delete and copy only. Type 10
        // shows reply, and also shield and ban unless the asker is ASSISTANT or LECTURER. Every
        // other type shows shield and ban. The ban and shield labels switch to their "lift"
        // wording when isBan or isShield is true. Type 5 leaves those labels unset.
        question?.let {
            viewModel.live_id = it.live_id
            viewModel.showQuote.set(false)//禁用quote功能
            viewModel.questionText = questionText
            when (it.operation_type) {
                5 -> {
                    viewModel.showQuote.set(false)
                    viewModel.showReply.set(false)
                    viewModel.showDelete.set(true)
                    viewModel.showShield.set(false)
                    viewModel.showBan.set(false)
                    viewModel.showReport.set(false)
                    viewModel.showCopy.set(copy)

                }
                10 -> {
                    viewModel.showQuote.set(false)
                    viewModel.showReply.set(true)
                    viewModel.showDelete.set(false)
                    if (it.identity == "ASSISTANT" || it.identity == "LECTURER") {
                        viewModel.showShield.set(false)
                        viewModel.showBan.set(false)
                    } else {
                        viewModel.showShield.set(true)
                        viewModel.showBan.set(true)
                    }
                    viewModel.showReport.set(false)
                    viewModel.banText.set(if (it.isBan) "解除禁言" else "禁言")
                    viewModel.shieldText.set(if (it.isShield) "解除屏蔽" else "屏蔽")
                    viewModel.showCopy.set(copy)
                }
                else -> {
                    viewModel.showQuote.set(false)
                    viewModel.showReply.set(false)
                    viewModel.showDelete.set(false)
                    viewModel.showShield.set(true)
                    viewModel.showBan.set(true)
                    viewModel.showReport.set(false)
                    viewModel.banText.set(if (it.isBan) "解除禁言" else "禁言")
                    viewModel.shieldText.set(if (it.isShield) "解除屏蔽" else "屏蔽")
                    viewModel.showCopy.set(copy)
                }
            }
        }

        // Runs after the question block, so for a message these flags win. Reply and delete are
        // always hidden here, and shield and ban both follow the single operation flag.
        message?.let {
            viewModel.live_id = it.live_id
            viewModel.showQuote.set(quote)
            viewModel.showReply.set(false)
            viewModel.showDelete.set(false)
            viewModel.showShield.set(operation)
            viewModel.showBan.set(operation)
            viewModel.showReport.set(report)
            viewModel.showCopy.set(copy)
            viewModel.banText.set(if (it.isBan) "解除禁言" else "禁言")
            viewModel.shieldText.set(if (it.isShield) "解除屏蔽" else "屏蔽")
        }

        // The number of visible entries, from 0 to 7. It is used only for the short-text alignment
        // check further down.
        val count = listOf<Boolean>(
                viewModel.showQuote.get(),
                viewModel.showReply.get(),
                viewModel.showDelete.get(),
                viewModel.showShield.get(),
                viewModel.showBan.get(),
                viewModel.showReport.get(),
                viewModel.showCopy.get()
        ).count { it }

        // The placeholder is the anchor box the bubble is laid out against. Its width comes
        // straight from setWidth.
        val params = binding.placeHolder.layoutParams as ConstraintLayout.LayoutParams
        params.width = width

        // When the anchor's top is above the status bar height, there is no room above it, so the
        // bubble flips below the anchor. For example, with top=20, height=60 and a status bar of
        // 24, topMargin becomes 20+60+24=104. Otherwise topMargin is simply top.
        if (top < com.elrivia.sun.util.Utils.getStatusHeight()) {
            // Not enough room above: put the triangle on top and the bubble below it
            val set = ConstraintSet()
            set.clone(binding.bubbleLayout)
            // The triangle is cleared first, then pinned to the background's top edge, centred
            // horizontally, and rotated 45 degrees so it reads as an upward point.
            set.clear(binding.triangle.id)
            set.connect(binding.triangle.id, ConstraintSet.TOP, binding.background.id, ConstraintSet.TOP)
            set.connect(binding.triangle.id, ConstraintSet.LEFT, binding.background.id, ConstraintSet.LEFT)
            set.connect(binding.triangle.id, ConstraintSet.RIGHT, binding.background.id, ConstraintSet.RIGHT)
            set.connect(binding.triangle.id, ConstraintSet.BOTTOM, binding.background.id, ConstraintSet.TOP)
            set.constrainWidth(binding.triangle.id, 10.dp)
            set.constrainHeight(binding.triangle.id, 10.dp)
            set.setHorizontalBias(binding.triangle.id, 0.5f)
            set.setRotation(binding.triangle.id, 45f)

            // The background fills the parent with an 8dp top margin, which leaves space for the
            // triangle above it.
            set.clear(binding.background.id)
            set.connect(binding.background.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(binding.background.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            set.connect(binding.background.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            set.connect(binding.background.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.setMargin(binding.background.id, ConstraintSet.TOP, 8.dp)
            binding.bubbleLayout.setConstraintSet(set)
            set.applyTo(binding.bubbleLayout)
            params.topMargin = top + height + com.elrivia.sun.util.Utils.getStatusHeight()
        } else {
            params.topMargin = top
        }

        // When the anchor starts past the screen's midpoint, the margin is pulled left by the
        // status bar height. For example, left=700 on a 1080 screen with a status bar of 24 gives
        // a margin of 676.
        if (left > AppContext.instance.screenWidth / 2) {
            params.leftMargin = left - com.elrivia.sun.util.Utils.getStatusHeight()
        } else {
            params.leftMargin = left
            KLog.e("left", "left=${params.leftMargin}")

            // A plain TEXT message that is neither banned nor shielded, shows at least 3 entries,
            // and has content shorter than count*2+1 characters gets a left-aligned bubble. For
            // example, count=4 gives a threshold of 9, so "hello" (5 characters) aligns left.
            if ("TEXT" == message?.msg_type) {
                if (message?.isBan == false && message?.isShield == false && (count >= 3)) {
                    if ((count * 2 + 1) > message?.content?.length!!) {
                        KLog.d("(count * 2 + 1) = ${count * 2 + 1}\tmessage?.content?.length = ${message?.content?.length}")
                        val layoutParams = binding.bubbleLayout.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.horizontalBias = 0.0f
                        binding.bubbleLayout.layoutParams = layoutParams

                        // This path returns early, so it must apply the placeholder params itself.
                        // Without this line, the margins and width computed above would be lost.
                        binding.placeHolder.layoutParams = params
                        return
                    }
                }
            }
            // Every other case on the left half of the screen centres the bubble over the
            // placeholder.
            val layoutParams = binding.bubbleLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = 0.5f
            binding.bubbleLayout.layoutParams = layoutParams
        }

        // The layout params are reassigned so the width and margin changes actually take effect.
        binding.placeHolder.layoutParams = params
    }


    /**
     * Each setter only stores its value and returns this for chaining. Nothing is read until
     * initView runs.
     */
    fun setCopy(copy: Boolean): LiveBubbleDialog {
        this.copy = copy
        return this
    }

    fun setHeight(height: Int): LiveBubbleDialog {
        this.height = height
        return this
    }

    fun setIdentity(identity: String): LiveBubbleDialog {
        this.identity = identity
        return this
    }

    fun setLeft(left: Int): LiveBubbleDialog {
        this.left = left
        return this
    }

    fun setLiving(living: String): LiveBubbleDialog {
        this.living = living
        return this
    }


    fun setMessage(message: ChatMessage): LiveBubbleDialog {
        this.message = message
        return this
    }

    fun setOperation(operation: Boolean): LiveBubbleDialog {
        this.operation = operation
        return this
    }


    fun setQuestion(question: ChatMessage2): LiveBubbleDialog {
        this.question = question
        return this
    }

    /**
     * The only setter that accepts null. The value reaches the view model only when a question is
     * also set.
     */
    fun setQuestionText(questionText: String?): LiveBubbleDialog {
        this.questionText = questionText
        return this
    }


    fun setQuote(quote: Boolean): LiveBubbleDialog {
        this.quote = quote
        return this
    }


    fun setReport(report: Boolean): LiveBubbleDialog {
        this.report = report
        return this
    }

    fun setTop(top: Int): LiveBubbleDialog {
        this.top = top
        return this
    }


    /**
     * Only the value 1 changes the palette in initView. Any other value uses the light colours.
     */
    fun setType(type: Int): LiveBubbleDialog {
        this.type = type
        return this
    }

    fun setWidth(width: Int): LiveBubbleDialog {
        this.width = width
        return this
    }


}
