/*
 * Polls the payment-check endpoint until it reports success, retrying 3 s after each failure. A
 * separate `java.util.Timer` counts seconds alongside the polling and, after more than 10 ticks,
 * invokes `countDownCallBack` on the timer's thread. That timer also acts as the generation token
 * for the retry loop. Replacing it or clearing it stops any pending retries.
 */
package com.selnotor.pay.vm

import com.base.net.ApiRequestManager
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import com.selnotor.pay.service.PayResultCheckUpService
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayResultCheckUpViewModel : BaseViewModel() {

    /**
     * 记录定时器计时的次数, 大于10次时回调 countDownCallBack
     */
    private var fetchWaitingTime: Int = 0
    /**
     * Retries compare this reference by identity, so replacing or nulling it ends any earlier
     * polling loop.
     */
    internal var timer: Timer? = null
    var countDownCallBack : (()->Unit)? = null

    /**
     * The first tick comes after 1 s, so the counter reaches 11 at about 11 s. The callback then
     * fires on that tick and on every later one until `cancelCount` runs.
     */
    private fun startCheckTimeControl() {
        fetchWaitingTime = 0
        cancelCount()
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    fetchWaitingTime++
                    if(fetchWaitingTime > 10){
                        countDownCallBack?.invoke()
                    }
                }
            }, 1000, 1000)
        }
        ZyLog.d("kPayResultCheckTag","PayResultCheckUpViewModel fetchWaitingTime start!")
    }

    fun cancelCount() {
        timer?.cancel()
        timer?.also {
            ZyLog.v("kPayResultCheckTag","PayResultCheckUpViewModel fetchWaitingTime cancel!")
        }
        timer = null
    }

    /**
     * Restarts the timeout, then makes the first query at once.
     */
    fun checkOrderStart(orderId:String,type:String,finishCallBack: ((isSuccess: Boolean, code: Int, msg: String?) -> Unit)?) {
        startCheckTimeControl()
        checkOrderStepSecond(orderId,type,finishCallBack)
    }

    internal fun checkOrderStepSecond(orderId:String,type:String,finishCallBack: ((isSuccess: Boolean, code: Int, msg: String?) -> Unit)?) {
        // This snapshot lets a delayed retry notice that `checkOrderStart` or `cancelCount` has
        // run since this step began.
        val stepTimer = timer
        toCheckOrder(orderId,type){ isSuccess, code, msg ->
            if(isSuccess){
                // Success does not cancel the timer here, so the countdown keeps running until
                // `cancelCount` is called.
                finishCallBack?.invoke(isSuccess, code, msg)
            }
            else {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(3000) //延迟3s查询
                    // For example, a second `checkOrderStart` installs a new Timer. The old loop's
                    // `stepTimer` no longer matches it, so that loop stops after its current
                    // delay.
                    if (timer != null && timer === stepTimer) {
                        checkOrderStepSecond(orderId, type, finishCallBack)
                    }
                }
            }
        }
    }

    fun toCheckOrder(orderId:String,type:String, finishCallBack: ((isSuccess: Boolean, code: Int, msg: String?) -> Unit)?) {
        ApiRequestManager.request(PayResultCheckUpService::class.java,
                { val service = this;
                    var typeUrl = type
                    // Both "gift" and "GIFT" are sent as "GIFT_ORDER"; every other type is passed
                    // through unchanged.
                    if(type == "gift" || type == "GIFT"){//兼容历史问题: gift 类型查询时使用 GIFT_ORDER
                        typeUrl = "GIFT_ORDER"
                    }
                    service.payReslutNotifyCheck(orderId, typeUrl,true)
                },
                {
                    // A null or false `data` is reported as failure code 100001, which makes
                    // `checkOrderStepSecond` retry.
                    if(it.data == true){
                        finishCallBack?.invoke(true,0,null)
                    }
                    else {
                        finishCallBack?.invoke(false,100001,null)
                    }
                },
                { code, msg ->
                    finishCallBack?.invoke(false,code,msg)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Nulling the timer also stops any pending retry loop once the ViewModel is cleared.
        cancelCount()
    }
}
