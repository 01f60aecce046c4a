/*
 * Shows the fixed poor-network toast; any exception raised while showing it is logged rather than
 * propagated.
 */
package com.selnotor.callkit.agora

import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast

suspend fun showPoorNetworkToast(){
    try {
        showToast("您当前网络质量较差，系统正在为您连接")
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
    }
}
