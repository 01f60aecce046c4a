/*
 * Shows a full-screen message editor whose text box can switch between the system keyboard and a
 * sticker/emoji panel, enforces an optional character limit and hands the text to callers through
 * callbacks. Callers set the hint, starting text, limit and button options before showing it, and
 * buildContentLayout reads those fields when it inflates the views. Each setter also updates the
 * view directly when it already exists. The first onResume registers a keyboard-height listener on
 * the current activity, which sizes a placeholder under the input, and onDestroyView unregisters
 * it. showDialog and dismiss set and clear a shared weak reference in InputLayoutViewModel.
 */
package com.elrivia.sun.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.IncludeSticker2Binding
import com.elrivia.sun.emoticon.EmoticonUtils
import com.elrivia.sun.ui.fragment.RefreshEmoticonEvent
import com.elrivia.sun.ui.widget.EditTextWithScrollView
import com.elrivia.sun.vm.InputLayoutViewModel
import com.elrivia.sun.vm.StickerViewModel2
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast

import io.ganguo.library.ActivityStack
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.util.Systems

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 全屏键盘弹窗
 */
class FullEditTextFragmentDialog : BaseFragmentDialog() {

    companion object {
        /**
         * Shows the expand icon only when the message is non-empty and the edit text's layout
         * reports at least 3 lines; a null edit text or a layout not yet measured leaves showLine
         * at 0, so the icon stays hidden.
         */
        @JvmStatic
        fun checkAndChangeFullTextViewShowStatus(
            editText: EditText?,
            ivFullText: ImageView?,
            inputMessage: String?
        ) {
            var showLine = 0
            editText?.let {
                it.layout?.apply {
                    showLine = lineCount
                } ?: {
                    showLine = 0
                }
            }
            val canShowFullText = !TextUtils.isEmpty(inputMessage) && showLine >= 3
            ivFullText?.visibility = canShowFullText.show
        }
    }

    private var btnEmoticon: TextView? = null
    private var maxLength = 0
    private var baseTextInfo = ""
    /**
     * These option fields are read by buildContentLayout, so values set before the dialog is shown
     * take effect when its views are created.
     */
    private var isShowEmoji = true
    private var isChatSendStype = true
    private var baseHint = "请输入消息"
    private var emojiLayout2Binding: IncludeSticker2Binding? = null

    /**
     * Stays null until the first onResume that finds a current activity; that null check makes
     * keyboard-listener registration and the automatic focus run once per instance, and
     * onDestroyView uses the same activity to unregister.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Called after every text change with the edit text's current content, including after a
     * truncation.
     */
    var enterCallBack: ((Editable?) -> Unit)? = null

    //发送回调
    var sendCallBack: ((String) -> Unit)? = null

    private var llEnterLimitView: LinearLayout? = null
    private var tvEnterLimit: TextView? = null
    private var finishBtn: Button? = null
    private var llInputView: LinearLayout? = null
    private var sendBtn: Button? = null
    private var flMiniTap: FrameLayout? = null
    private var tvMiniTap: TextView? = null
    private var extendedEditText: EditTextWithScrollView? = null
    private var chatEmojiLayout: FrameLayout? = null
    /**
     * 0 means the system keyboard is the active input, 1 means the emoji panel is showing; only
     * changeKeyboardType writes it.
     */
    private var keyboardType = 0
    private var flChatKeyBoard: FrameLayout? = null
    /**
     * Exposes the input box as a plain TextView for outside callers.
     */
    val fullTextView: TextView?
        get() = extendedEditText

    override fun changeWindowType(): Boolean = false







    /**
     * Type 1 clears focus, shows the emoji panel, swaps the button to the keyboard icon and posts
     * a refresh event for the sticker content; any other value hides the panel, restores the
     * emoticon icon and asks for the keyboard.
     */
    private fun changeKeyboardType(type: Int) {
        keyboardType = type
        if (type == 1) {
            extendedEditText?.clearFocus()
            chatEmojiLayout?.visibility = View.VISIBLE
            btnEmoticon?.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_chat_keyboard, null)
            EventBus.post(RefreshEmoticonEvent())
        } else {
            chatEmojiLayout?.visibility = View.GONE
            btnEmoticon?.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_chat_emoticon, null)
            Systems.showKeyboard(extendedEditText)
        }
    }

    /**
     * Acts as a toggle: with the panel open it returns to the keyboard, otherwise it opens the
     * panel.
     */
    private fun onClickShowEmoji() {
        hideKeyboard()
        if (keyboardType == 1) {
            changeKeyboardType(0)
        } else {
            // The sticker layout is inflated into the panel only when the panel has no children,
            // so repeat opens reuse the first binding and view model.
            if (chatEmojiLayout != null && chatEmojiLayout!!.childCount == 0) {
                emojiLayout2Binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.include_sticker2,
                    chatEmojiLayout,
                    true
                )
                emojiLayout2Binding?.apply {
                    rootVisibility = true
                    val viewModel = StickerViewModel2(activity, this)
                    viewModel.mCachedFragmentManger = WeakReference(childFragmentManager)
                    data = viewModel
                }
            }
            Systems.hideKeyboard(context)
            // The keyboard is hidden first and the panel is shown 300 ms later on the main thread,
            // so the two are not switched at the same moment.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                changeKeyboardType(1)
            }
        }
    }


    /**
     * 显示键盘 并且 请求焦点
     */
    private fun showKeyBoardAndFocus() {
        // If the edit text is null the cast of a null value throws; both callers wrap this method
        // in try/catch and only log the exception.
        val imm =
            extendedEditText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(extendedEditText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        extendedEditText?.requestFocus()
        // Makes the keyboard placeholder visible at once instead of waiting for the height
        // listener.
        flChatKeyBoard?.visibility = View.VISIBLE
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val convertView = View.inflate(context, R.layout.layout_fulltext_input, parent)
        flMiniTap = convertView.findViewById(R.id.fl_mini_tap)
        tvMiniTap = convertView.findViewById(R.id.tv_mini_tap)
        llInputView = convertView.findViewById(R.id.ll_input_view)
        extendedEditText = convertView.findViewById(R.id.extended_input)
        chatEmojiLayout = convertView.findViewById(R.id.chat_emoji_layout)
        flChatKeyBoard = convertView.findViewById(R.id.fl_chat_keyboard)
        btnEmoticon = convertView.findViewById(R.id.btn_emoticon)
        llEnterLimitView = convertView.findViewById(R.id.ll_enter_limit)
        tvEnterLimit = convertView.findViewById(R.id.tv_enter_limit)

        btnEmoticon?.isVisible = isShowEmoji
        sendBtn = convertView.findViewById(R.id.btn_im_send)
        finishBtn = convertView.findViewById(R.id.btn_finish)
        // The starting text is converted to emoticon images sized to 1.3 times the line height,
        // e.g. a 40 px line gives 52 px images; the counter counts the raw string, so "abc" with a
        // limit of 10 shows "3/10".
        if (baseTextInfo.isNotBlank()) {
            val realEmojiSize = (1.3 * (extendedEditText?.lineHeight ?: 1)).toInt()
            val contentSp = SpannableString(
                EmoticonUtils.mapToEmoticon(context, baseTextInfo, realEmojiSize, realEmojiSize)
            )
            // The text is set before the watcher is added below, so filling in the starting text
            // does not run the limit check or call enterCallBack.
            extendedEditText?.setText(contentSp)
            extendedEditText?.setSelection(contentSp.length)
            tvEnterLimit?.text = String.format("%s/%s", baseTextInfo.length, maxLength)
        }
        extendedEditText?.setHint(baseHint)
        // Called again now that the limit views exist, so a limit set before the views were built
        // still shows or hides the counter row.
        setMaxLength(maxLength)
        //发送模式下隐藏完成按钮
        finishBtn?.visibility = if (isChatSendStype) View.GONE else View.VISIBLE
        //缩小
        flMiniTap?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }


        }))
        //显示表情
        btnEmoticon?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onClickShowEmoji()
            }
        }))
        //发送
        sendBtn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                sendMessage()
            }
        }))
        //完成
        finishBtn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        //显示键盘且获得焦点
        llInputView?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                try {
                    showKeyBoardAndFocus()
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }))
        // The limit check runs only for a positive maxLength; with 0 the text is unlimited and the
        // counter row stays hidden.
        extendedEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (maxLength > 0) {
                        drugMarkEditViewInfoInputChanged(extendedEditText, s, maxLength)
                    }
                    enterCallBack?.invoke(extendedEditText?.text)
                    // Counts the edit text's actual length, so after truncation the counter shows
                    // the shortened value.
                    tvEnterLimit?.text =
                        String.format("%s/%s", extendedEditText?.length(), maxLength)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        Systems.hideKeyboard(context)
    }

    /**
     * Makes the window fill the screen and resize when the soft keyboard opens, which gives the
     * input area room to move above it.
     */
    override fun configParam(lp: Dialog?) {
        super.configParam(lp)
        lp?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Clears the shared reference whenever it points to any instance of this class, not just to
     * this dialog.
     */
    override fun dismiss() {
        super.dismiss()
        hideKeyboard()
        InputLayoutViewModel.getWeakShowingInputTextDialog()?.get()?.let {
            if (it is FullEditTextFragmentDialog) {
                InputLayoutViewModel.setWeakShowingInputTextDialog(null)
                ZyLog.v(this.TAG, "FullEditTextFragmentDialog setWeakShowingInputTextDialog to null")
            }
        }
    }

    /**
     * 药品说明框输入变化
     */
    fun drugMarkEditViewInfoInputChanged(
        editText: EditText?,
        newInputEditable: Editable,
        lengthLimit: Int,
    ) {
        // Nothing happens when editText is null; otherwise only characters at or below a space are
        // trimmed, and the cut point start + lengthLimit is measured on the untrimmed text.
        if (editText != null) {
            val input = newInputEditable.toString()
            var start = 0
            var end = input.length - 1
            var left = false

            // Trims characters at or below space from both ends, as String.trim does, before the
            // limit check. For example, "  abcdef " with a limit of 4 trims to "abcdef" (6
            // characters), so the text is cut to "  abcd".
            while (start <= end) {
                val lc = input[if (!left) start else end]
                if (!left) {
                    if (lc <= ' ') {
                        ++start
                    } else {
                        left = true
                    }
                } else {
                    if (lc > ' ') {
                        break
                    }
                    --end
                }
            }
            val newInfos = input.subSequence(start, end + 1).toString()
            // Only over-limit input is replaced; text within the limit keeps its surrounding
            // whitespace. setText runs this watcher again, but the new text trims to at most
            // lengthLimit characters, so the second pass changes nothing.
            if (newInfos.length > lengthLimit) {
                //超过限制 截掉超过部分的字符串
                val content = newInputEditable.subSequence(0, start + lengthLimit)
                editText.setText(content)
                if (content.isNotEmpty()) {
                    editText.setSelection(content.length)
                }
                // The toast is shown on every truncation pass that removes characters.
                showToast("限制输入${lengthLimit}个字", false, true)
            }
        }
    }

    /**
     * Hides the keyboard using the dialog view's window token; requireActivity throws if the
     * fragment is no longer attached.
     */
    fun hideKeyboard() {
        val activity = requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Called by the keyboard-height listener when the reported height is 3 or less.
     */
    fun keyboardClosed() {
        flChatKeyBoard?.visibility = View.GONE
    }

    /**
     * Hides the emoji panel and sets the placeholder to the reported keyboard height, e.g. 800 px,
     * so the input sits just above the keyboard.
     */
    fun keyboardShown(keyboardSize: Int) {
        chatEmojiLayout?.visibility = View.GONE
        flChatKeyBoard?.visibility = View.VISIBLE
        val layoutParams = flChatKeyBoard?.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = keyboardSize
        flChatKeyBoard?.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emojiLayout2Binding?.unbind()
        ZyLog.v(this.TAG, "FullEditTextFragmentDialog onDestroy")
        // If the activity has already been collected the listener is not unregistered here.
        activityRef?.get()?.let {
            KeyboardHeightUtils.unregisterKeyboardHeightListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // When no current activity is found activityRef stays null, so the listener and the
        // delayed focus are tried again on the next resume.
        if (activityRef == null) {
            val rootActivity = ActivityStack.currentActivity()
            if (rootActivity != null) {
                activityRef = WeakReference(rootActivity)
                KeyboardHeightUtils.registerKeyboardHeightListener(rootActivity) { keyboardHeight: Int ->
                    ZyLog.v(this.TAG, "FullEditTextFragmentDialog onKeyboardHeightChanged: $keyboardHeight")
                    // Heights of 3 or less, including 0, are treated as a closed keyboard.
                    if (keyboardHeight > 3.0f) {
                        keyboardShown(keyboardHeight)
                    } else {
                        keyboardClosed()
                    }
                }
            }
            // Focus and the keyboard are requested 300 ms after resume, inside a try/catch that
            // only logs failures.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                try {
                    showKeyBoardAndFocus()
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    /**
     * 发送事件
     */
    fun sendMessage() {
        // Passes the text with leading and trailing whitespace removed, then closes the dialog
        // regardless of whether a callback is set.
        sendCallBack?.invoke(extendedEditText?.text.toString().trim())
        dismiss()
    }

    /**
     * An empty hint is ignored and the previous hint is kept.
     */
    fun setBaseHint(hint: String) {
        if (hint.isNotEmpty()) {
            this.baseHint = hint
            extendedEditText?.hint = hint
        }
    }

    fun setBaseTextInfo(s: String) {
        baseTextInfo = s
    }

    /**
     * Only buildContentLayout reads this flag, so changing it after the views exist does not show
     * or hide the finish button.
     */
    fun setChatSendStype(chatSendStype: Boolean) {
        isChatSendStype = chatSendStype
    }

    /**
     * The counter shown here uses the starting text's length, not the current content; the watcher
     * updates it on the next edit.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        llEnterLimitView?.isVisible = maxLength > 0
        tvEnterLimit?.text = String.format("%s/%s", baseTextInfo.length, maxLength)
    }

    fun setShowEmoji(show: Boolean) {
        this.isShowEmoji = show
        btnEmoticon?.isVisible = show
    }

    /**
     * Registers this dialog in the shared weak slot that dismiss clears again.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
        InputLayoutViewModel.setWeakShowingInputTextDialog(WeakReference(this@FullEditTextFragmentDialog))
    }
}
