/*
 * A dialog whose content holds a message line, a text field capped at maxNum characters and a live
 * "typed/max" counter. createContentView inflates the layout, seeds the field from inputEtBaseText
 * and attaches a watcher that sends every edit through markEditViewInfoInputChanged. That method
 * cuts off any overflow and refreshes the counter. content is read only while the view is built,
 * so it must be set before then; setInputEtBaseText works before or after.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.R

class EditTextLimitDialog(context: Context) : AbstractAlertDialog(context) {

    var content: String = ""
    private var inputEt: EditText? = null

    private var inputEtBaseText = ""

    private var enterNumTextView: TextView? = null
    private var tvAlertDialogContent: TextView? = null
    /**
     * Upper bound on characters, shown in the counter as, for example, "5/14".
     */
    private var maxNum = 14
    private var view: View? = null

    /**
     * Does nothing until createContentView has bound inputEt.
     */
    private fun refreshEnterNum() {
        inputEt?.let { editText ->
            enterNumTextView?.text = "${editText.text.length}/${maxNum}"
        }
    }



    override fun createContentView(parent: ViewGroup): View {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_edit_text_limit, parent, true)
        inputEt = inflate.findViewById(R.id.inputEt)
        enterNumTextView = inflate.findViewById(R.id.enterNumTextView)
        tvAlertDialogContent = inflate.findViewById(R.id.tvAlertDialogContent)
        // The text is seeded before the watcher is attached, so the counter is refreshed by hand
        // right after.
        inputEt?.setText(inputEtBaseText)
        refreshEnterNum()
        inputEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The setText inside markEditViewInfoInputChanged re-enters here, but that second pass
            // finds the length within the limit and only refreshes the counter.
            override fun afterTextChanged(s: Editable?) {
                this@EditTextLimitDialog.inputEt?.let { editText ->
                    s?.let { newEditable ->
                        markEditViewInfoInputChanged(editText, newEditable)
                    }
                }
            }

        })
        // content is applied only here, so later changes to it are not shown.
        tvAlertDialogContent?.text = content
        this.view = inflate
        return inflate
    }

    /**
     * Returns "" when the text trimmed of characters up to ' ' is empty (for example "   ").
     * Otherwise it returns the untrimmed text, so " ab " keeps its spaces.
     */
    fun getInputString(): String {
        inputEt?.text?.toString()?.trim { it <= ' ' }.run {
            if (isNullOrEmpty()) {
                return ""
            }
        }
        return inputEt?.text.toString()
    }

    /**
     * 标记信息输入框的输入值变化：在变化后不超过最大值
     */
    fun markEditViewInfoInputChanged(
        editText: EditText,
        newInputEditable: Editable
    ) {
        // A 20-character paste is cut to its first 14 characters, and the cursor then moves to
        // position 14, the end of the kept text.
        val content = newInputEditable.toString()
        if (content.length > maxNum) {
            val newContent = content.substring(0, maxNum)
            editText.setText(newContent)
            val newContentLength: Int = newContent.length
            if (newContentLength > 0) {
                editText.setSelection(newContentLength)
            }
        }
        refreshEnterNum()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view?.let {

        }
    }

    /**
     * Stored so that a call before createContentView still seeds the field; once the field exists,
     * the text also goes through the watcher.
     */
    fun setInputEtBaseText(text: String) {
        this.inputEtBaseText = text
        inputEt?.setText(text)
    }
}
