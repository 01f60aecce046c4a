/*
 * Shows a payment-method dialog. The WeChat and Alipay rows pass a channel code to `callback`, and
 * the close and confirm buttons only dismiss it. Every click listener is debounced and wrapped by
 * `DotOnclickListener`. The medical-insurance row is always hidden. The dialog unregisters itself
 * from the default EventBus when its view is destroyed.
 */
package com.selnotor.pay.dialog

import com.elrivia.sun.R

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.util.RichTextUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.AppConfig2
import org.greenrobot.eventbus.EventBus

class CommonPayDialog(context: Context, var callback: ((via: String) -> Unit)?) : BaseFragmentDialog() {
    override fun changeWindowType(): Boolean = false

    override fun buildContentLayout(parent: FrameLayout) {
        val view = View.inflate(context, R.layout.pay_common_dialog, parent)
        val button: RadioButton = view.findViewById(R.id.iv_medical_insurance)
        val llWechat: LinearLayout = view.findViewById(R.id.ll_wechat)
        val llAliPay: LinearLayout = view.findViewById(R.id.ll_ali_pay)
        val llMedicalInsurancePay: LinearLayout = view.findViewById(R.id.ll_medical_insurance_pay)
        // With the empty default, the radio button keeps its layout text unless the config key
        // holds a non-empty value, which is parsed as rich text.
        val title = AppConfig2.getString("COPYWRITERmedical_insurance_pay_title", "")
        if (title.isNotEmpty()) {
            button.text = RichTextUtil.parse(title)
        }

        val tvClose = view.findViewById<View>(R.id.tvClose)!!
        tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        // Confirm only dismisses, just like close, so neither button sends a choice to the caller.
        val btnConfirm = view.findViewById<View>(R.id.btnConfirm)!!
        btnConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        // A row click reports the channel code ("WECHAT_APP" or "ALIPAY") but leaves the dialog
        // open, so the caller decides whether to dismiss it.
        llWechat.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                callback?.invoke("WECHAT_APP")
            }
        }))
        llAliPay.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                callback?.invoke("ALIPAY")
            }
        }))
        // This row is hidden after the other views are wired, so it never appears, even when the
        // title at the top was customised.
        llMedicalInsurancePay.visibility = View.GONE

    }

    fun showDialog(fm: FragmentManager) {
        show(fm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
