/*
 * Shows a dialog with a title, an HTML message whose chosen phrases are clickable, and two buttons
 * that report the user's choice. A Builder gathers all settings, and create hands that same
 * builder to the dialog, which reads it in initView. getContent renders the message and attaches a
 * throttled ClickableSpan for each configured phrase. In protocol mode, the default, the right
 * button records agreement through ProtocolManager before closing, and the left button opens a
 * PrivacyTipDialog after its listener runs and the dialog closes.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.DialogUserProtocolBinding
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import app.protocol.ProtocolManager
import java.util.regex.Pattern

/**
 * The dialog is the receiver, so a phrase action can call dialog members such as close directly.
 */
typealias Click = UserProtocolDialog.() -> Unit
typealias NegativeClickListener = () -> Unit
typealias PositiveClickListener = () -> Unit

class UserProtocolDialog(private val builder: Builder = Builder()) : BaseDialog<DialogUserProtocolBinding, BaseDialogViewModel>() {

    /**
     * Shared by all phrase spans of this dialog, so a tap on one phrase also blocks taps on the
     * others during the throttle window.
     */
    private var lastClickTime = 0L
    @RequiresApi(Build.VERSION_CODES.N)
    private fun getContent(context: Context): SpannableString {
        val sb = SpannableStringBuilder()
        // msg is a non-null String, so this block runs even when it is empty.
        builder.msg?.let {
            sb.append(Html.fromHtml(getBuilder().msg))
            val handlerSpanMap = getBuilder().msgClickSpanMap
            // Each key is compiled as a regular expression, and only its first match in the
            // rendered text, after HTML tags are gone, gets the span.
            handlerSpanMap.entries.forEach { entry ->
                val text = entry.key
                val click = entry.value
                Log.e("text", text)
                // an invalid pattern or out-of-range span is only logged
                try {
                    val matcher = Pattern.compile(text).matcher(sb)
                    if (matcher.find()) sb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val currentTimeMillis = System.currentTimeMillis()
                            val delTime = currentTimeMillis - lastClickTime
                            // lastClickTime is updated even for ignored taps, so steady taps keep
                            // being dropped: after an accepted tap at t, a tap at t+1000 is
                            // ignored, and so is one at t+2000.
                            if (delTime > 1444) {
                                click(this@UserProtocolDialog)
                            }
                            lastClickTime = currentTimeMillis
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Sets a fixed link color and removes the underline that links get by
                            // default.
                            ds.color = Color.parseColor("#26BFBF")
                            ds.isUnderlineText = false
                        }

                    }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                }
            }
        }
        return SpannableString(sb)
    }

    fun getBuilder(): Builder {
        return builder
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView(context: Context) {
        setCancel(222)
        binding.apply {

            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans
            // set by getContent.
            content.movementMethod = LinkMovementMethod.getInstance()
            if (getBuilder().title.isNoEmptyString()) {
                title.text = getBuilder().title
            }
            // The title is hidden only when it is empty and protocol mode is off; in protocol mode
            // with no title, the layout's own title view stays visible.
            if (!getBuilder().title.isNoEmptyString() && !getBuilder().isProtocolModel) {
                title.visibility = View.GONE
            }
            content.text = getContent(content.context)

            leftButton.text = getBuilder().leftButtonTitle
            rightButton.text = getBuilder().rightButtonTitle

            leftButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // The negative listener runs while the dialog is still open, and the privacy
                    // tip is shown only after close.
                    getBuilder().negativeClickListener.invoke()
                    close()
                    if (getBuilder().isProtocolModel) {
                        PrivacyTipDialog().show()
                    }
                }
            }))

            rightButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Agreement is recorded before close and before the positive listener is
                    // invoked.
                    if (getBuilder().isProtocolModel) ProtocolManager.agreeProtocol()
                    close()
                    getBuilder().positiveClickListener.invoke()
                }
            }))
        }

    }

    override fun initContentView(): Int = R.layout.dialog_user_protocol

    /**
     * Setters return the builder for chaining; the dialog keeps a reference to it, not a copy, so
     * changes made before initView still take effect.
     */
    class Builder {
        var title: String = ""

        fun setTitleText(title: String): Builder {
            this.title = title
            return this
        }

        var msg: String = ""

        fun setMsgText(msg: String): Builder {
            this.msg = msg
            return this
        }

        val msgClickSpanMap = mutableMapOf<String, Click>()
        fun addClickSpan(text: String, click: Click): Builder {
            // Adding the same text again replaces its earlier action.
            msgClickSpanMap.put(text, click)
            return this
        }

        var negativeClickListener: NegativeClickListener = {}
        fun addNegativeClickListener(click: NegativeClickListener): Builder {
            this.negativeClickListener = click
            return this
        }

        var positiveClickListener: PositiveClickListener = {}
        fun addPositiveClickListener(click: PositiveClickListener): Builder {
            this.positiveClickListener = click
            return this
        }

        var isProtocolModel: Boolean = true
        fun setIsProtocolModel(type: Boolean): Builder {
            this.isProtocolModel = type
            return this
        }

        var leftButtonTitle = "不同意"

        var rightButtonTitle = "同意"

        fun setButtonTitle(left: String, right: String): Builder {
            this.leftButtonTitle = left
            this.rightButtonTitle = right
            return this
        }

        fun create(): UserProtocolDialog = UserProtocolDialog(this)
    }
}
