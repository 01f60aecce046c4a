/*
 * Collects the sheet's settings through chained setters and copies them into
 * LiveCommentDialogViewModel when initView runs. A setter's value therefore only takes effect if
 * it is called before the view is built. Typed text, the quoted message's fields and the question
 * or reply flags all live in the view model. The dialog only wires the EditText to the model and
 * reacts to the model's emoticon and keyboard events.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveCommentBinding
import com.elrivia.sun.emoticon.EmoticonUtils
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel
import io.ganguo.library.util.Systems

/**
 * The input sheet of the live room: chat (type 0), question (1) or answer to a question (2); a
 * quoted message is shown above the input. Mode 1 is the dark style over a PPT.
 */
class LiveCommentDialog : BaseDialog<DialogLiveCommentBinding, LiveCommentDialogViewModel>() {
    private var mode = 2
    private var liveId = 0L
    private var type = 0
    private var living = false
    private var roomId = 0L
    private var identify: String? = null
    private var quote = false
    private var message: ChatMessage? = null
    private var questionText: String? = null
    private var questionId: String? = null

    /**
     * Each setter returns this through apply, so calls can be chained on one instance.
     */
    fun setMode(mode: Int) = apply { this.mode = mode }

    fun setLive_id(liveId: Long) = apply { this.liveId = liveId }

    fun setType(type: Int) = apply { this.type = type }

    fun setIs_living(living: Boolean) = apply { this.living = living }

    fun setRoom_id(roomId: Long) = apply { this.roomId = roomId }

    fun setIdentify(identify: String?) = apply { this.identify = identify }

    fun setQuote(quote: Boolean) = apply { this.quote = quote }

    fun setLiveMessageEntity(message: ChatMessage?) = apply { this.message = message }

    fun setQuestionText(questionText: String?) = apply { this.questionText = questionText }

    fun setQuestion_id(questionId: String?) = apply { this.questionId = questionId }

    override fun initContentView(): Int = R.layout.dialog_live_comment

    override fun initVariableId() = BR.vm

    override fun initView(context: Context) {
        setGravity(Gravity.BOTTOM)
        viewModel.mode = mode
        viewModel.liveId = liveId
        viewModel.type = type
        viewModel.living = living
        viewModel.roomId = roomId
        viewModel.identify = identify
        viewModel.questionId = questionId
        // Starts with no content; the TextWatcher below keeps it in step with the input.
        viewModel.content = null
        viewModel.isQuestion.set(type == 1)
        // True for chat and question types and false only for a reply (type 2).
        viewModel.showQuestion.set(type != 2)
        // A quote needs both the flag and a message, so setQuote(true) without a message shows no
        // quote block.
        viewModel.quote = quote && message != null
        viewModel.showQuote.set(viewModel.quote)
        message?.takeIf { quote }?.let {
            viewModel.quoteContent = it.content
            viewModel.quoteIdentity = it.identity
            viewModel.quoteMessageId = it.id
            viewModel.quoteUserId = it.user_id
            viewModel.quoteName = it.user_name
            viewModel.quoteType = it.msg_type
            // Shows the quote as name：content, with a missing name or content left blank;
            // user_name "A" with null content gives "A：".
            viewModel.quoteContentText.set(SpannableString("${it.user_name ?: ""}：${it.content ?: ""}"))
        }
        if (type == 2) {
            // A reply shows the question being answered in the input hint.
            binding.inputText.hint = "回复：${questionText ?: ""}"
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keeps the view model's content in step with every edit, including emoticon
                // inserts and key-event deletes.
                viewModel.content = s?.toString()
            }
        })
        binding.emptyBackground.setOnClickListener { close() }
        // The observers need a LifecycleOwner. If the context isn't one, initView stops here, and
        // neither the event observers nor the detach listener are added.
        val owner = context as? androidx.lifecycle.LifecycleOwner ?: return
        viewModel.eventModify.observe(owner, Observer { item ->
            if (item.tag == null) {
                // A null tag stands for delete. A DEL key-down is sent to the input, as if
                // backspace was pressed.
                binding.inputText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                // Any other tag is handed to EmoticonUtils to insert into the input.
                EmoticonUtils.insertEmoticon(null, binding.inputText, item.tag)
            }
        })
        viewModel.eventKeyBoard.observe(owner, Observer { show ->
            if (show == true) Systems.showKeyboard(binding.inputText) else Systems.hideKeyboard(context)
        })
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The observers are tied to the host's lifecycle, which outlives the dialog, so
                // they are removed when the view detaches; otherwise each opening would add
                // another pair.
                viewModel.eventModify.removeObservers(owner)
                viewModel.eventKeyBoard.removeObservers(owner)
            }
        })
    }
}
