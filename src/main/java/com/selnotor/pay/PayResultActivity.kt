/*
 * Shows the outcome of a payment or exchange and routes the user onward from it, based on the
 * order type and success flag of a PayResultEvent. The static start method puts the event into the
 * launching intent, initByIntentData copies it into the view model, and initViews calls
 * refreshView to set the icon and labels before it wires the two buttons. Each button handler
 * reads the same view-model event again and chooses its navigation by order type, usually closing
 * screens through ActivityStack before it opens the next page. An unknown order type leaves the
 * labels unset, and taps on it do nothing.
 */
package com.selnotor.pay

import com.elrivia.sun.R

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.patient.pay.PayAdbannerListView
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.show
import com.selnotor.main.MainActivity
import com.selnotor.main.doctor.detail.DoctorDetailActivity
import com.selnotor.personalDoctor.ConfirmBuyActivity
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity
import com.selnotor.util.AppUrls
import io.ganguo.library.ActivityStack

class PayResultActivity : ZyCustomViewModelActivity<PayResultViewModel>() {

    /**
     * The lazy lookups first run in initViews; the !! makes a missing id in the layout throw there
     * instead of failing on a later null access.
     */
    private val tvIcon by lazy { findViewById<ImageView>(R.id.ivIcon)!! }
    private val tvPayResult by lazy { findViewById<TextView>(R.id.tvPayResult)!! }
    private val tvFirstOperation by lazy { findViewById<TextView>(R.id.tvFirstOperation)!! }
    private val tvSecondOperation by lazy { findViewById<TextView>(R.id.tvSecondOperation)!! }
    private val payAdList by lazy { findViewById<PayAdbannerListView>(R.id.payAdList)!! }

    override fun getLayoutId() = R.layout.activity_pay_result

    /**
     * The event is stored only if the view model exists; if it is null, refreshView and both click
     * handlers find no event and return early.
     */
    override fun initByIntentData(): Boolean {
        activityViewModel?.payResult = intent.getParcelableExtra(KEY_PAY_RESULT)
        return super.initByIntentData()
    }

    /**
     * refreshView runs before the listeners are attached, so the labels and visibility already
     * match the event when the buttons can first be tapped. The ad list is bound with an empty
     * list here.
     */
    override fun initViews() {
        refreshView()
        tvFirstOperation.setOnClickListener(DotOnclickListener.getDotOnclickListener({
            onClickFirstOperation()
        }))
        tvSecondOperation.setOnClickListener(DotOnclickListener.getDotOnclickListener({
            onClickSecondOperation()
        }))
        payAdList.bindData(arrayListOf())
        toolbar?.navigationIcon = null
    }

    /**
     * Branches on orderType, then on success; order types with no branch here do nothing.
     */
    private fun onClickFirstOperation() {
        val payResult = activityViewModel?.payResult ?: return
        if (payResult.orderType == "private_doctor") {
            if (payResult.success) {
                // The finish calls come before the start call, and Android starts activities
                // asynchronously, so the web page started on the next line is not yet among the
                // screens closed here.
                ActivityStack.finishActivity(CommonWebActivity::class.java)
                ActivityStack.finishActivity(ConfirmBuyActivity::class.java)
                CommonWebActivity.start(this, AppUrls.getPersonalDoctorUseUrl(payResult.doctorId, payResult.orderId))
                ActivityStack.finishActivity(PayResultActivity::class.java)
            } else {
                CommonWebActivity.start(this, AppUrls.getPersonalDoctorOrderDetailUrl(payResult.orderId))
            }
        } else if (payResult.orderType == "gift") {
            if (payResult.success) {
                //关闭原webView，进入兑换订单详情
                ActivityStack.finishActivity(CommonWebActivity::class.java)
                // A missing payInfo or order id falls back to an empty string, so the detail URL
                // is still built.
                CommonWebActivity.start(this, AppUrls.getGiftCouponOrderDetailUrl(payResult.payInfo?.orderId
                        ?: ""), "", false, false)
                finish()
            } else {
                //关闭原webView，再跳到兑换页面,刷新卡卷
                ActivityStack.finishActivity(CommonWebActivity::class.java)
                CommonWebActivity.start(this, AppUrls.patientsMyGiftCouponUrl, "", false, false)
                finish()
            }
        } else if (payResult.orderType == "drug_order") {
            // A failed payment returns to an existing order detail screen. Every other case
            // (success, or failure with no such screen open) closes that screen and opens the main
            // screen with arguments 11 and 0.
            if (!payResult.success && ActivityStack.getActivity(PrescriptionOrderDetailActivity::class.java) != null) {//情况2  支付失败，原来是待支付状态,关闭pay,跳回原界面
                ActivityStack.finishAllActivityAfterClass(PrescriptionOrderDetailActivity::class.java)
            } else {//情况1  支付成功,跳到订单页
                ActivityStack.finishActivity(PrescriptionOrderDetailActivity::class.java)
                startActivity(MainActivity.makeIntent(this, 11, 0))
                finish()
            }
        } else if (payResult.orderType == "injection") {
            // On success, the main screen and then the order web page are started, with the web
            // page started last; this activity is not finished in this branch.
            if (payResult.success) {
                startActivity(MainActivity.makeIntent(this, 11, 0))
                CommonWebActivity.start(this, AppUrls.getPatientVisitInjectionOrderNum(payResult.orderId))
            } else {
                finish()
            }
        } else if (payResult.orderType == "resource_pay") {
            finish()
        } else if (payResult.orderType == "COUPON_PACKAGE") {
            if (payResult.success) {//支付成功
                // The checks run in priority order. For example, if pageType is "DOCTOR" but no
                // DoctorDetailActivity is open, the first check fails, and the prescription detail
                // screen is tried next. If neither screen is open, the code unwinds to
                // MainActivity and opens the coupon package order list.
                if (StringUtil.isNoEmpty(payResult.payInfo?.getOtherParamsWithKey("pageType")) && payResult.payInfo?.getOtherParamsWithKey("pageType") == "DOCTOR" && ActivityStack.getActivity(DoctorDetailActivity::class.java) != null) {
                    ActivityStack.finishAllActivityAfterClass(DoctorDetailActivity::class.java)
                } else if (ActivityStack.getActivity(PrescriptionOrderDetailActivity::class.java) != null) {
                    ActivityStack.finishAllActivityAfterClass(PrescriptionOrderDetailActivity::class.java)
                } else {
                    ActivityStack.finishAllActivityAfterClass(MainActivity::class.java)
                    CommonWebActivity.start(this, AppUrls.getCouponPackageOrderList())
                }
            } else {
                // The failure path uses the same priority chain as success and differs only in the
                // web page opened in the last case.
                if (StringUtil.isNoEmpty(payResult.payInfo?.getOtherParamsWithKey("pageType")) && payResult.payInfo?.getOtherParamsWithKey("pageType") == "DOCTOR" && ActivityStack.getActivity(DoctorDetailActivity::class.java) != null) {
                    ActivityStack.finishAllActivityAfterClass(DoctorDetailActivity::class.java)
                } else if (ActivityStack.getActivity(PrescriptionOrderDetailActivity::class.java) != null) {
                    ActivityStack.finishAllActivityAfterClass(PrescriptionOrderDetailActivity::class.java)
                } else {
                    ActivityStack.finishAllActivityAfterClass(MainActivity::class.java)
                    CommonWebActivity.start(this, AppUrls.patientsMyCouponUrl)
                }
            }
        }
    }

    /**
     * No COUPON_PACKAGE branch exists here, so a tap on the second button for that order type does
     * nothing.
     */
    private fun onClickSecondOperation() {
        val payResult = activityViewModel?.payResult ?: return
        when {
            // Passes 0 to MainActivity.start on success and 11 on failure.
            payResult.orderType == "private_doctor" -> MainActivity.start(this, if (payResult.success) 0 else 11)
            payResult.orderType == "gift" -> {
                ActivityStack.finishActivity(CommonWebActivity::class.java)
                startActivity(MainActivity.makeIntent(this, 0, 0))
            }
            payResult.orderType == "drug_order" -> {
                ActivityStack.finishActivity(PrescriptionOrderDetailActivity::class.java)
                startActivity(MainActivity.makeIntent(this, 11, 0))
            }
            payResult.orderType == "injection" -> {
                ActivityStack.finishActivity(PrescriptionOrderDetailActivity::class.java)
                startActivity(MainActivity.makeIntent(this, 0, 0))
            }
            payResult.orderType == "resource_pay" -> {
                finish()
            }
        }
    }

    /**
     * Only this method sets the icon and labels, which come from orderType and success alone,
     * apart from COUPON_PACKAGE, whose first label also depends on the open screens and pageType.
     */
    private fun refreshView() {
        val payResult = activityViewModel?.payResult
                ?: return
        when (payResult.orderType) {
            "private_doctor" -> if (payResult.success) {
                tvIcon.setImageResource(R.drawable.result_success)
                tvPayResult.text = "支付成功"
                tvFirstOperation.text = "立即使用"
                tvSecondOperation.text = "返回首页"
            } else {
                tvIcon.setImageResource(R.drawable.result_fail)
                tvPayResult.text = "支付失败"
                tvFirstOperation.text = "重新支付"
                tvSecondOperation.text = "返回我的订单"
            }
            "gift" -> if (payResult.success) {
                tvIcon.setImageResource(R.drawable.result_success)
                tvPayResult.text = "兑换成功"
                tvFirstOperation.text = "查看订单"
                tvSecondOperation.text = "返回首页"
            } else {
                tvIcon.setImageResource(R.drawable.result_fail)
                tvPayResult.text = "兑换失败"
                tvFirstOperation.text = "返回卡卷"
                tvSecondOperation.text = "返回首页"
            }
            "drug_order" -> if (payResult.success) {
                tvIcon.setImageResource(R.drawable.result_success)
                tvPayResult.text = "支付成功"
                tvFirstOperation.text = "返回我的订单"
                // The cast throws if the button's parent does not supply ConstraintLayout params.
                // The margin is set on the existing params object, not on a copy.
                val params: ConstraintLayout.LayoutParams = tvFirstOperation.layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = 15.dp
                // On success this order type uses only the first button, so the second button is
                // removed from the layout.
                tvSecondOperation.visibility = View.GONE
            } else {
                tvIcon.setImageResource(R.drawable.result_fail)
                tvPayResult.text = "支付失败"
                tvFirstOperation.text = "重新支付"
                tvSecondOperation.text = "返回我的订单"
            }
            "injection" -> if (payResult.success) {
                tvIcon.setImageResource(R.drawable.result_success)
                tvPayResult.text = "支付成功"
                tvFirstOperation.text = "查看订单"
                tvSecondOperation.text = "返回首页"
            } else {
                tvIcon.setImageResource(R.drawable.result_fail)
                tvPayResult.text = "支付失败"
                tvFirstOperation.text = "重新支付"
                tvSecondOperation.text = "返回首页"
            }
            "resource_pay" -> if (payResult.success) {
                tvIcon.setImageResource(R.drawable.result_success)
                tvPayResult.text = "支付成功"
                tvFirstOperation.text = "查看订单"
                tvSecondOperation.text = "返回首页"
            } else {
                tvIcon.setImageResource(R.drawable.result_fail)
                tvPayResult.text = "支付失败"
                tvFirstOperation.text = "重新支付"
                tvSecondOperation.text = "返回首页"
            }
            "COUPON_PACKAGE" -> if (payResult.success) {
                tvIcon.setImageResource(R.drawable.result_success)
                tvPayResult.text = "支付成功"
                // The label is chosen by whether a prescription detail screen is open, then
                // replaced when pageType is "DOCTOR". A DOCTOR page type therefore wins, even when
                // a prescription screen is also open.
                tvFirstOperation.text = if (ActivityStack.getActivity(PrescriptionOrderDetailActivity::class.java) != null) "继续支付药单" else "返回券包订单"
                if (StringUtil.isNoEmpty(payResult.payInfo?.getOtherParamsWithKey("pageType")) && payResult.payInfo?.getOtherParamsWithKey("pageType") == "DOCTOR")
                    tvFirstOperation.text = "继续预约医生"
                tvSecondOperation.text = "返回首页"
                // The second button's visibility comes from the show extension applied to false.
                tvSecondOperation.visibility = false.show
            } else {
                tvIcon.setImageResource(R.drawable.result_fail)
                tvPayResult.text = "支付失败"
                // The failure labels follow the same order as on success: the prescription check
                // comes first, and the DOCTOR override comes after it.
                tvFirstOperation.text = if (ActivityStack.getActivity(PrescriptionOrderDetailActivity::class.java) != null) "返回药单" else "返回"
                if (StringUtil.isNoEmpty(payResult.payInfo?.getOtherParamsWithKey("pageType")) && payResult.payInfo?.getOtherParamsWithKey("pageType") == "DOCTOR")
                    tvFirstOperation.text = "返回医生主页"
                tvSecondOperation.text = "返回首页"
                tvSecondOperation.visibility = false.show
            }
        }
    }

    override fun getViewModelClass(): Class<PayResultViewModel> = PayResultViewModel::class.java

    companion object {
        /**
         * This same key is used both to write the extra in start and to read it in
         * initByIntentData.
         */
        private const val KEY_PAY_RESULT = "pay_result"

        @JvmStatic
        fun start(context: Context, payResult: PayResultEvent) {
            val intent = Intent(context, PayResultActivity::class.java).putExtra(KEY_PAY_RESULT, payResult)
            context.startActivity(intent)
        }
    }

    /**
     * Fixed page title for the toolbar; the navigation icon is removed in initViews, so the
     * buttons are the on-screen way to leave.
     */
    override fun getPageTitle() = "支付结果"
}
