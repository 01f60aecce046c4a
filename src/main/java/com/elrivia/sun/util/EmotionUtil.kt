/*
 * Manages a chat input bar: it inserts inline emoticon images, sends text, handles quoted replies
 * and opens or closes the soft keyboard. The constructor gets an ExpressionViewModel from the
 * current activity. setEditText binds the send button, the IME send action, a text watcher and a
 * touch listener to the layout. setSend routes sends, from either the button or the keyboard, into
 * one callback that receives the latest text. The companion's getEmotion turns bracketed tags that
 * are listed in EmoticonTable into ImageSpans, for both typed text and quotes.
 */
package com.elrivia.sun.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.R
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.binding.ViewBindingAdapters
import com.elrivia.sun.databinding.LayoutExpressionInputBinding
import com.elrivia.sun.databinding.ValueCallback2
import com.elrivia.sun.emoticon.EmoticonItem
import com.elrivia.sun.emoticon.EmoticonTable
import com.elrivia.sun.live.pull.vm.ExpressionViewModel

import com.selnotor.common.base.safeInvoke
import io.ganguo.library.ActivityStack

import java.util.regex.Pattern

/**
 * The constructor is private and runs the init block, which fixes expressionViewModel for the life
 * of the instance.
 */
class EmotionUtil private constructor() {
    /**
     * This holds the last text the watcher accepted, and it is what setSend forwards when a send
     * fires.
     */
    private var content: String? = null
    private var editText: EditText? = null
    private var context: Context? = null
    /**
     * The value 2 selects a darker grey for the send label when the input is empty; any other
     * value gives the lighter grey.
     */
    private var type: Int = 0
    private var binding: LayoutExpressionInputBinding? = null
    val expressionViewModel: ExpressionViewModel

    /**
     * The open action is posted with a delay by openKeyboard, and closeKeyboard removes it, so a
     * close cancels an open that is still pending.
     */
    private val open = Runnable {
        KLog.d("打开小键盘")

        if (expressionViewModel.isNoEmptyString()) {
            expressionViewModel.run {
                isExpression.set(false)
                // isExpression was cleared on the line above, so this always resolves to
                // R.mipmap.chat_jianpan.
                inputIcon.set(if (isExpression.get()) R.mipmap.chat_biaoqing else R.mipmap.chat_jianpan)
            }
        }

        if (!context.isNoEmptyString() && context is Activity) {
            return@Runnable
        }
        try {
            safeInvoke({
                editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            }, {
                (this as InputMethodManager).let {
                    it.showSoftInput(editText, InputMethodManager.RESULT_SHOWN)
                    it.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                    // Focus is requested after the show calls so the keyboard targets this field.
                    editText?.requestFocus()
                }
            })
        } finally {
        }
    }

    /**
     * With a ComponentActivity, the provider scopes the ViewModel to that activity, so other users
     * of the same activity share one instance. Otherwise newInstance builds an unscoped one by
     * reflection, which needs a public no-arg constructor.
     */
    init {
        val activity = ActivityStack.currentActivity()
        val baseViewModel = if (activity is ComponentActivity) {
            ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
            ).get(ExpressionViewModel::class.java).apply {
                injectLifecycle(this, activity)
                initViewObservable(this, activity)
            }
        } else {
            ExpressionViewModel::class.java.newInstance()
        }
        expressionViewModel = baseViewModel as ExpressionViewModel
    }

    /**
     * This stays null until setSend succeeds. Until then, both the button and the IME action call
     * it through ?. and do nothing.
     */
    private var send: ValueCallback2<View>? = null

    fun setType(type: Int) {
        this.type = type
    }

    fun quoteContent(): SpannableString? {
        return if (expressionViewModel.isNoEmptyString() && expressionViewModel.quoteContent.isNoEmptyString())
            expressionViewModel.quoteContent.get()
        else null
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * removeCallbacks comes first so that a close issued within the 200 ms window stops the
     * keyboard from popping up afterwards.
     */
    fun closeKeyboard() {
        Utils.UIHandler.removeCallbacks(open)
        KLog.d("关闭小键盘")
        if (editText.isEmptyString()
            && editText?.context.isEmptyString()
            && context is Activity
        ) {
            return
        }

        try {
            safeInvoke({
                editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            }, {
                (this as InputMethodManager).hideSoftInputFromWindow(editText?.windowToken, 0)
            })
        } finally {
        }
    }

    fun destroy() {
        try {
            closeKeyboard()
            editText = null
            send = null
            context = null
        } catch (e: Exception) {
            KLog.e(e)
        }
    }

    /**
     * The listeners read the send field only when they fire, so setSend may be called before or
     * after this.
     */
    fun setEditText(binding: LayoutExpressionInputBinding) {
        this.binding = binding
        editText = binding.inputText
        if (!editText.isNoEmptyString()) {
            return
        }
        try {

            ViewBindingAdapters.setClick(binding.send) { it: View ->
                send?.call(it)
            }
            binding.inputText.run {
                imeOptions = EditorInfo.IME_ACTION_SEND
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        send?.call(null)
                        return@setOnEditorActionListener true;
                    }
                    false
                }
            }

            binding.inputText.addTextChangedListener(object : TextWatcher {
                private var temp: CharSequence = ""
                override fun afterTextChanged(s: Editable) {
                    try {
                        val ml = 200
                        if (temp.length > ml) {
                            s.delete(ml, s.length)
                            ToastTips.show("最多${ml}字")
                        } else {
                            // content only follows the text while it is 200 characters or fewer.
                            // Past that, the text is cut back to 200 characters and a toast shows.
                            content = temp.toString()
                        }
                    } catch (e: Exception) {
                        KLog.e(e)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // The text before each edit is captured here for the length check in
                    // afterTextChanged.
                    temp = s
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Non-empty text gives #26BFBF. Empty text gives #666666 when type is 2, and
                    // #CDCDCD otherwise.
                    expressionViewModel.sendTextColor.set(
                        Color.parseColor(
                            if (s.isNoEmptyString())
                                "#26BFBF"
                            else
                                if (type == 2)
                                    "#666666"
                                else
                                    "#CDCDCD"
                        )
                    )
                }
            })
            // The handler returns false, so RxBinding does not consume the touch and the EditText
            // still moves its cursor. Each touch restarts the delayed open.
            com.jakewharton.rxbinding2.view.RxView.touches(binding.inputText) {
                try {
                    openKeyboard()
                } catch (e: Exception) {
                    KLog.e(e)
                }
                false
            }.subscribe()
        } catch (e: Exception) {
            KLog.e(e)
        }
    }

    /**
     * A non-empty tag inserts its image span at the cursor. An empty tag acts as a backspace by
     * sending a single DEL key-down event.
     */
    fun modify(item: EmoticonItem) {
        try {
            if (editText.isEmptyString() || item.isEmptyString()) {
                return
            }
            if (item.tag.isNoEmptyString()) {
                editText!!.editableText.insert(editText!!.selectionStart, getEmotion(item.tag))
            } else {
                editText!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        } catch (e: Exception) {
            KLog.e(e)
        }
    }

    /**
     * This debounces: several calls within 200 ms collapse into one run of open on the UI handler.
     */
    fun openKeyboard() {
        Utils.UIHandler.removeCallbacks(open)
        Utils.UIHandler.postDelayed(open, 200)
    }

    fun setSend(send: ValueCallback2<String>) {
        if (expressionViewModel.isNoEmptyString()) {
            // The wrapper ignores the View or null it receives and always passes the current
            // content. It is shared with the ViewModel, so the ViewModel can trigger the same
            // send.
            this.send = ValueCallback2 {
                send.call(content)
            }
            expressionViewModel.send = this.send
        }
    }

    /**
     * The quote panel is shown only for non-empty input. The stored quote has its tags already
     * turned into images through getContent.
     */
    fun setQuoteContent(quoteContent: String?) {
        if (quoteContent.isNoEmptyString()) {
            expressionViewModel.showQuote.set(true)
            expressionViewModel.quoteContent.set(getContent(quoteContent))
        } else {
            expressionViewModel.showQuote.set(false)
            expressionViewModel.quoteContent.set(null)
        }
    }

    companion object {
        fun getContent(content: String?): SpannableString {
            return SpannableString(getEmotion(content))
        }

        /**
         * For example, "hi[ab]" finds "[ab]" at 2 to 6. If the table has that key, those four
         * characters are covered by one image, while the text itself is left unchanged. Tags
         * missing from the table stay as plain text.
         */
        fun getEmotion(content: String?): SpannableStringBuilder {

            val ssb = SpannableStringBuilder(content)
            if (content.isEmptyString()) {
                return ssb
            }

            // 匹配形如 [xx] 的表情标签
            val pattern = Pattern.compile("\\[[^\\[]{1,10}?]")
            val matcher = pattern.matcher(content!!)

            while (matcher.find()) {
                val key = matcher.group()
                val resId = EmoticonTable.emoticons[key] ?: continue

                val drawable = ResourcesCompat.getDrawable(Utils.getApplication().resources, resId, null)
                if (drawable.isNoEmptyString()) {
                    // Images are squared to 1.3 times font_14 and truncated. For example, 42 px
                    // becomes 54 px.
                    val dimension =
                        (Utils.getContext().resources.getDimension(com.elrivia.sun.R.dimen.font_14) * 1.3f).toInt()
                    drawable!!.setBounds(0, 0, dimension, dimension)
                    // EXCLUSIVE_EXCLUSIVE stops text typed right next to the tag from joining the
                    // image span.
                    ssb.setSpan(
                        ImageSpan(drawable),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return ssb
        }

        /**
         * This checks only the tag shape, not EmoticonTable, so any bracketed 1 to 10 character
         * run returns true.
         */
        fun hasEmotion(content: String?): Boolean {
            if (content.isEmptyString()) {
                return false
            }
            val pattern = Pattern.compile("\\[[^\\[]{1,10}]")
            val matcher = pattern.matcher(content!!)
            return matcher.find()
        }
    }
}
