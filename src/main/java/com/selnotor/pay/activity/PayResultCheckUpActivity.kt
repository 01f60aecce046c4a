/*
 * Confirms a payment's outcome for an order, reports it back to whoever started the payment, then
 * closes itself. One of the three companion starters sets the pay type and order data as intent
 * extras. onCreate then calls initViews, which pulls the order id and type out of those extras and
 * asks the view model to check the order. The check's callback or the countdown callback then
 * calls checkFinishFunc. checkFinishFunc reports success or failure through the channel that
 * matches the pay type, then closes the page 500 ms later.
 */
package com.selnotor.pay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.activity.BaseWXEntryActivity
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.fromJson
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.log.ZyLog
import com.selnotor.pay.AliPayManager
import com.selnotor.pay.PayManager
import com.selnotor.pay.WeChatPayManager
import com.selnotor.pay.vm.PayResultCheckUpViewModel
import io.ganguo.library.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayResultCheckUpActivity : BaseFragmentActivity2() {

    /**
     * Only the wechat starter puts this raw JSON extra; for the other pay types it stays an empty
     * string.
     */
    private val resultData by lazy {
        intent.getStringExtra(DATA_PAY_RESULT) ?: ""
    }

    /**
     * Picks the branch in both initViews and checkFinishFunc. If the value is not "wechat",
     * "alipay" or "H5", nothing is reported, but the page still closes after the delay.
     */
    val payType by lazy {
        intent.getStringExtra(DATA_PAY_TYPE) ?: ""
    }

    /**
     * Only the alipay and H5 starters supply this; when it is null, initViews finishes the page
     * without reporting.
     */
    private val payInfoInData by lazy {
        intent.extras?.getParcelable<PayManager.PayInfo>(DATA_PAY_IN_DATA)
    }

    /**
     * Only the H5 starter supplies this Messenger, so replies can reach the sender.
     */
    private val callBackMessenger by lazy {
        intent.extras?.getParcelable<Messenger>(DATA_PAY_FINISH_CALLBACK)
    }

    val viewModel by lazy {
        PayResultCheckUpViewModel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_result_check_up)
        initViews()
    }

    /**
     * Both the order-check callback and the countdown callback call this, each after cancelling
     * the countdown, so the result is reported once.
     */
    private fun checkFinishFunc(isSucc: Boolean) {
        // 把支付结果回传给发起方, 然后延时关闭本页面
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke {
                when (payType) {
                    "wechat" -> {
                        // The original wechat payload is sent back with a boolean "success" field
                        // added.
                        val resultJson = JSONObject(resultData)
                        resultJson.put("success", isSucc)
                        BaseWXEntryActivity.wxLaunchMiniProgramResultAnalysis(resultJson.toString())
                    }
                    "alipay" -> {
                        // AliPayManager's own finish callback is used when it can take the result;
                        // otherwise the result goes through BaseWXEntryActivity.
                        if (AliPayManager.canCheckPayCallback()) {
                            AliPayManager.handlerFinishCallBack(isSucc)
                        } else {
                            BaseWXEntryActivity.aliPayLaunchProgramResultAnalysis(isSucc)

                        }
                    }
                    "H5" -> {
                        if (callBackMessenger == null) {
                            // return@launch leaves the outer coroutine, so the delayed close below
                            // is skipped as well.
                            return@launch
                        }
                        val message = Message()
                        // The receiver must read 100 as success and 101 as failure.
                        message.what = if (isSucc) 100 else 101
                        callBackMessenger?.send(message)
                    }
                }
                // The nested launch waits 500 ms after reporting, then closes this page through
                // ActivityStack by its class.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    try {
                        ActivityStack.finishActivity(PayResultCheckUpActivity::class.java)
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
            }
        }
    }

    fun initViews() {
        runCatching {
            // Both stay empty if the payload has no usable id or type.
            var id: String = ""
            var orderType: String = ""
            // 根据支付方式取出订单号和订单类型
            when (payType) {
                "wechat" -> {
                    // If the payload cannot be parsed, the page closes without reporting anything.
                    val payInfo = fromJson(resultData, WeChatPayManager.WeChatPayInfo::class.java)
                    if (payInfo == null) {
                        finish()
                        return
                    }
                    id = if (StringUtil.isNoEmpty(payInfo.id)) payInfo.id else id
                    val type = payInfo.orderType
                    // "drug" and "drug_order" both become "MULTIPLE_ORDERS", e.g. "drug_order" →
                    // "MULTIPLE_ORDERS"; any other type passes through unchanged.
                    orderType = if (type == "drug" || type == "drug_order") {
                        "MULTIPLE_ORDERS"
                    } else {
                        type
                    }
                }
                "alipay", "H5" -> {
                    if (payInfoInData == null) {
                        finish()
                        return
                    }
                    payInfoInData?.let { info ->
                        id = if (StringUtil.isNoEmpty(info.orderNum)) info.orderNum else id
                        val type = info.orderType
                        orderType = if (type == "drug" || type == "drug_order") {
                            "MULTIPLE_ORDERS"
                        } else {
                            type
                        }
                    }
                }
            }
            // The countdown is cancelled first so the timeout path cannot report a second result.
            viewModel.checkOrderStart(orderId = id, type = orderType) { isSucc, _, _ ->
                ZyLog.d("gogogo succ")
                viewModel.cancelCount()
                checkFinishFunc(isSucc)
            }
            // The countdown path always reports failure.
            viewModel.countDownCallBack = {
                viewModel.cancelCount()
                checkFinishFunc(false)
            }
        }.onFailure { exception ->
            ZyLog.e("kPayResultCheckTag", "safeInvoke exception=${exception.javaClass.simpleName}}：${exception.message}")
            // Any exception thrown during setup still sends a failure result back to the
            // initiator.
            checkFinishFunc(false)
        }
    }

    companion object {
        /**
         * Every starter and reader uses these constants, so the key strings only need to match
         * each other.
         */
        const val DATA_PAY_RESULT = "ACTION_WECHAT_LIKE"
        const val DATA_PAY_TYPE = "PAY_TYPE"
        const val DATA_PAY_IN_DATA = "PAY_IN_DATA"
        const val DATA_PAY_FINISH_CALLBACK = "PAY_FINISH_CALLBACK"

        // 直接通过 json 字符串启动
        @JvmStatic
        fun startPayResultCheckUpActivity(context: Context, reslut: String) {
            val intent = Intent(context, PayResultCheckUpActivity::class.java)
            intent.putExtra(DATA_PAY_RESULT, reslut)
            // Marks the JSON-string launch as the wechat path.
            intent.putExtra(DATA_PAY_TYPE, "wechat")
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPayResultCheckUpActivityByAliPay(context: Context, info: PayManager.PayInfo?) {
            // A null info starts nothing, so no check runs and no result is sent.
            if (info == null) {
                return
            }
            val intent = Intent(context, PayResultCheckUpActivity::class.java)
            intent.putExtra(DATA_PAY_IN_DATA, info)
            intent.putExtra(DATA_PAY_TYPE, "alipay")
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPayResultCheckUpActivityByH5(context: Context, info: PayManager.PayInfo?, callBack: Messenger) {
            if (info == null) {
                return
            }
            val intent = Intent(context, PayResultCheckUpActivity::class.java)
            intent.putExtra(DATA_PAY_IN_DATA, info)
            intent.putExtra(DATA_PAY_TYPE, "H5")
            // The Messenger travels in the intent so checkFinishFunc can reply across to the H5
            // caller.
            intent.putExtra(DATA_PAY_FINISH_CALLBACK, callBack)
            context.startActivity(intent)
        }
    }
}
