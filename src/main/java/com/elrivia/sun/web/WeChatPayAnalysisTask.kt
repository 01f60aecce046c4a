/*
 * Passes a WeChat payment outcome and its PayInfo to PayManager.payByWeChatFinishAnalysis, with
 * null for the last two arguments. Any exception from that call is logged and swallowed, so invoke
 * never throws to its caller.
 */
package com.elrivia.sun.web

import com.selnotor.common.log.ZyLog
import com.selnotor.pay.PayManager

class WeChatPayAnalysisTask constructor(private val activity: CommonWebActivity,
                                        private val isSucc: Boolean,
                                        private val payInfo: PayManager.PayInfo) {

    operator fun invoke() {
        try {
            PayManager.payByWeChatFinishAnalysis(activity, isSucc, payInfo, null, null)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
