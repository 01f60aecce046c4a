/*
 * A centered dialog in which the user picks how many messages to give, then passes that count to a
 * listener. The appointment type kept in the arguments sets the validity period shown in the tip
 * (3 days for "EXPLAIN", otherwise 7), and AppConfig2 supplies both the maximum and the prefilled
 * count. onCreateView makes the window background transparent, onStart sizes the window, and
 * onViewCreated wires the clamping text watcher and the two buttons. Resume, pause and
 * visibility-hint changes are reported to DotFragmentManager.
 */
package com.elrivia.sun.ui.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.util.NumParseUtils
import com.elrivia.sun.util.ToastTips
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.log.ZyLog
import io.ganguo.library.AppConfig2

class GiveMsgDialog() : DialogFragment() {
    // Kept in the arguments, so a dialog that the system re-creates (with no arguments to its
    // constructor) still has it.
    constructor(appointmentType: String) : this() {
        arguments = Bundle().apply { putString("appointmentType", appointmentType) }
    }

    /**
     * Falls back to an empty string when there are no arguments or no stored value, which sends
     * the check in onViewCreated to the 7-day branch.
     */
    val appointmentType: String get() = arguments?.getString("appointmentType") ?: ""

    /**
     * Called from onStart, when the dialog's window exists, so the size set here is applied each
     * time the dialog starts.
     */
    private fun configParam(dialog: Dialog?) {
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val attr= window.attributes
            attr.gravity = Gravity.CENTER
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width leaves a 32.dp margin on each side of the screen. For example, a
            // 1080px-wide screen with 32.dp = 96 gives 1080 - 192 = 888px.
            attr.width = ScreenUtils.widthPixels(window.context) - 32.dp * 2
            // Assigning the attributes back is what applies them; if this throws, the error is
            // only logged and the window keeps its previous layout.
            try {
                window.attributes = attr
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        if (dialog != null ) {
            val window = dialog.window
            // The transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame; nothing is set when no Dialog was created.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_give_msg_num, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        configParam(dialog)
    }

    /**
     * A plain field, not kept in the arguments, so a re-created dialog has it null until the
     * caller sets it again; with null, OK only dismisses.
     */
    var listener : GiveMsgListener? = null

    interface GiveMsgListener{
        fun onGiveMsgClick(num:Int)
    }

    private var etNum: EditText? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        val day = if ("EXPLAIN" == appointmentType) "3" else "7"
        // The defaults 10 and 3 apply when the keys are absent.
        val integer = AppConfig2.getInt("give_chat_max_num", 10)
        val giveCharNum = AppConfig2.getInt("GIVE_CHAT_NUM", 3)
        etNum = view.findViewById(R.id.et_num)
        etNum?.hint = "最多${integer}条"
        etNum?.setText(giveCharNum.toString())

        view.findViewById<TextView>(R.id.tv_give_msg_tips).text = SpannableString("赠送后患者可给您留言，患者最多保留${integer}条留言，时效为赠送后${day}天。")
        //将编辑框内的数限制在1到最大值之间

        etNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty text is left alone so the user can clear the field; OK then refuses
                    // it.
                    if (TextUtils.isEmpty(it.toString())) return
                    // The watcher removes itself before calling setText so its own edit does not
                    // call afterTextChanged again, and re-adds itself at the end. For example,
                    // typing 25 with a maximum of 10 rewrites the text to 10.
                    etNum?.removeTextChangedListener(this)
                    var num = NumParseUtils.parseInt(it.toString())
                    if (num < 1) {
                        num = 1
                    }
                    if (num > integer) {
                        num = integer
                    }
                    etNum?.setText(num.toString())
                    // Puts the cursor after the rewritten digits, e.g. position 2 for "10".
                    etNum?.setSelection(num.toString().length)
                    etNum?.addTextChangedListener(this)
                }
            }
        })

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        view.findViewById<TextView>(R.id.tvOk).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                val editText = etNum ?: return
                // Only empty text or exactly "0" is refused here; the watcher rewrites other
                // values into the range first.
                if (TextUtils.isEmpty(editText.text.toString()) || TextUtils.equals("0", editText.text.toString())) {
                    ToastTips.show("您尚未输入数量")
                    return
                }
                listener?.onGiveMsgClick(NumParseUtils.parseInt(editText.text.toString()))
                dismiss()
            }
        }))
    }

    override fun onPause() {
        super.onPause()
        // Reports hiding only when the fragment was marked visible to the user.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported only while resumed; before that, onResume reports the visible
        // state. The last argument is true here and false in the lifecycle callbacks.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

}
