/*
 * Shows a payment dialog for a personal doctor appointment and hands the result to a result
 * screen. showDialog stores the PayInfo, and buildContentLayout copies it into the PayViewModel,
 * fills the labels and wires the close and confirm buttons. Confirm asks the view model to create
 * an order. The dialog listens on EventBus from layout build until its view is destroyed. A
 * PayResultEvent opens PayResultActivity with ids from the view model and closes the dialog.
 */
package com.selnotor.pay

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.AppointmentRecord
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PayDialog : BaseFragmentDialog() {

    /**
     * orderId, hasInvoice and idCard are mutable and have defaults. onPayEvent passes on orderId,
     * so an unset order id reaches the result screen as an empty string.
     */
    data class PayInfo(
        val from: Int,
        val doctorId: Long,
        val doctorName: String,
        val record: AppointmentRecord,
        val price: Float,
        var orderId: String = "",
        var hasInvoice: Boolean = false,
        var idCard: String = ""
    )

    companion object {
        const val FROM_PERSONAL_DOCTOR = 1
    }

    /**
     * Set only through showDialog; a dialog restored without showDialog keeps this null.
     */
    private var payInfo: PayInfo? = null

    private val viewModel by lazy {
        ViewModelProvider(this)[PayViewModel::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun buildContentLayout(parent: FrameLayout) {
        super.buildContentLayout(parent)
        val view = View.inflate(parent.context, R.layout.pay_pay_dialog, parent)
        // The view model survives recreation of the fragment, so when this field is null the copy
        // stored earlier is kept and used to fill the view.
        payInfo?.let { viewModel.payInfo = it }
        viewModel.payInfo?.let { payInfo ->
            // Coupons are not offered for personal doctor packages
            view.findViewById<LinearLayout>(R.id.ll_coupon_layout)!!.visibility =
                if (payInfo.from == PayDialog.FROM_PERSONAL_DOCTOR) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.tvRecord)!!.text =
                payInfo.record.handler.recordInfo
            view.findViewById<TextView>(R.id.tvTo)!!.text =
                "预约医生：${payInfo.doctorName}"
            view.findViewById<TextView>(R.id.tvTitle)!!.text =
                "服务类型：私人医生套餐"
            view.findViewById<TextView>(R.id.tvPrice)!!.text =
                "￥${payInfo.price}"
            view.findViewById<TextView>(R.id.tv_close)!!.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            })

            val wechatRadioButton = view.findViewById<RadioButton>(R.id.rbWeChat)!!
            view.findViewById<TextView>(R.id.btn_truth)!!.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // createOrder receives true only when the WeChat radio button is checked.
                    LoadingHelper.showSunLoading(context)
                    viewModel.createOrder(wechatRadioButton.isChecked)
                }
            })
        }

        // Runs even when no PayInfo exists and pairs with unregister in onDestroyView; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onPayEvent(event: PayResultEvent) {
        ZyLog.v(TAG, "pay success=${event.success}")
        context?.let {
            // Without a PayInfo the event carries doctor id 0 and an empty order id; with no
            // attached context the result screen is skipped but the dialog still closes.
            event.doctorId = viewModel.payInfo?.doctorId ?: 0
            event.orderId = viewModel.payInfo?.orderId ?: ""
            PayResultActivity.start(it, event)
        }
        dismiss()
    }

    fun showDialog(payInfo: PayInfo, fm: FragmentManager) {
        // Must be set before show(), since buildContentLayout copies it into the view model; if it
        // is null and the view model holds none, no text or click listeners are set.
        this.payInfo = payInfo
        show(fm)
    }

}
