/*
 * Runs the blocking PayTask.payV2 call and posts its result to AliPayManager.handler as a Message
 * with what = 1. The activity is held weakly, so if it has already been collected, no message is
 * posted.
 */
package com.selnotor.pay

import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.selnotor.common.log.ZyLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the blocking Alipay SDK call and posts its raw result to [AliPayManager]'s handler.
 */
suspend fun payWorkOnIO(scope: CoroutineScope,
                        activity: WeakReference<FragmentActivity?>,
                        orderInfo: String) {
    // Any exception from the SDK call is logged and caught here, so it never propagates to the
    // calling coroutine.
    try {
        val activityFragment = activity.get()
        if (activityFragment != null) {
            val payTask = PayTask(activityFragment)
            val payResult = payTask.payV2(orderInfo, true)
            val intent = Message.obtain(AliPayManager.handler)
            intent.what = 1
            intent.obj = payResult
            intent.sendToTarget()
        }
    } catch (e: Exception) {
        ZyLog.e("workOnIO error! ${e.message}")
    }
    scope.launch(Dispatchers.Main) {
    }
}
