/*
 * Shows a centered dialog without animations, where a day count is typed or stepped with minus and
 * plus buttons. buildContentLayout inflates the binding and keeps the tips view and input field,
 * so the other methods only act after it has run. A focus listener records whether the field is
 * focused, so that cancel and confirm hide the keyboard only then. Confirm posts the trimmed text
 * on the EventBus and leaves the dialog open.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.DialogEditRescriptionDayBinding
import com.elrivia.sun.event.ActionEvent
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.core.event.EventBus

class EditPrescriptionDayDialog : BaseFragmentDialog() {

    override fun cancelable(): Boolean = false

    override fun outsideCancelable(): Boolean = true

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override val showAnimation: Animation? get() {
        return null
    }

    override val dismissAnimation: Animation? get() {
        return null
    }
    private  var binding: DialogEditRescriptionDayBinding? = null

    private  var errTipsTv: TextView? = null
    private  var input: EditText?= null

    /**
     * Kept so the keyboard is hidden only while the input has focus.
     */
    private  var hasFocus:Boolean = false

    override fun buildContentLayout(parent: FrameLayout) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dialog_edit_rescription_day, parent, true)
        binding?.apply {
             errTipsTv = tipsTv
             input = inputEt
            // Clearing the tip here matters when reduceSum or addSum returns early on non-numeric
            // text: setText is never called then, so the text watcher would not clear it.
            reduceLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                tipsTv.setText("");
                reduceSum();
            })

            addLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                tipsTv.setText("");
                addSum()
                }
            )

            cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener(){
                override fun onSingleClick(v: View) {
                    if(hasFocus){
                        hideKeyboard()
                    }
                    dismiss()
                }

            }))

            confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(object:DebouncedClickListener(){
                override fun onSingleClick(v: View) {
                        confirm()
                }

            }))

            // Passing the whole binding lets the watcher reach tipsTv directly.
            inputEt?.addTextChangedListener(ClearTipsTextWatcher(this))
            inputEt?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> this@EditPrescriptionDayDialog.hasFocus = hasFocus }

        }
    }

    fun confirm(){
        val result: String = input?.text.toString().trim()

        // Empty or blank input shows a prompt in the tips view and posts nothing.
        if(result == ""){
            errTipsTv?.setText("请输入天数")
            return
        }
        if(hasFocus)
        hideKeyboard()

        // Hands the entered day count to the host activity
        activity?.let {
            // The activity's hashCode goes into the event as its first value, next to the action
            // "checkData" and the entered text.
            EventBus.post(ActionEvent(it.hashCode(), "checkData", result))
        }
    }


    fun reduceSum(){
        var number : Int = 0
        val sumStr : String = input?.text.toString().trim()

        if(sumStr == ""){
            number = 0
            input?.setText(number.toString())
            return
        }
        // Text that is not an integer, such as "2a", leaves the field unchanged. "3" becomes 2,
        // and "0" becomes -1, which is raised back to 0.
        number = (sumStr.toIntOrNull() ?: return) - 1
        if(number < 0){
            number = 0
        }
        input?.setText(number.toString())
    }

    fun addSum(){
        val sumStr:String = input?.text.toString().trim()
        var number = 0
        if(sumStr == ""){
            number = 1
            input?.setText(number.toString())
            return
        }
        // Empty input becomes 1 above, while "5" becomes 6.
        number = (sumStr.toIntOrNull() ?: return) + 1

        input?.setText(number.toString())
    }


    /**
     * Writes into the same tips view that confirm uses for its empty-input prompt, so a caller can
     * show its own message there.
     */
    fun setErrorTips(text:String){
        errTipsTv?.setText(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun hideKeyboard(){
        input?.context?.let{
            val imm: InputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is only asked to hide when the input method manager reports that it is
            // active.
            if(imm.isActive){
                imm.hideSoftInputFromWindow(input?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

    }

}
