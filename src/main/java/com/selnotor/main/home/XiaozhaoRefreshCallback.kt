/*
 * Handles the response to one XiaozhaoManager.refresh request, identified by the sequence number
 * it was created with.
 */
package com.selnotor.main.home

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.XiaozhaoEntry
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.Utils

import retrofit2.Call

class XiaozhaoRefreshCallback internal constructor(
    private val seq: Int,
    private val onResult: ((XiaozhaoEntry) -> Unit)?
) : SimpleApiCallback<XiaozhaoEntry>() {

    override fun onFailure(call: Call<ApiDTO<XiaozhaoEntry>>, t: Throwable) {
        super.onFailure(call, t)
        // Clearing lastRefreshAt lets the next refresh run at once instead of waiting out the
        // throttle window.
        XiaozhaoManager.lastRefreshAt = 0L
    }

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        XiaozhaoManager.lastRefreshAt = 0L
    }

    override fun handleResponse(entry: XiaozhaoEntry?) {
        if (entry == null) {
            // A null entry counts as a failure, and onResult is not called.
            XiaozhaoManager.lastRefreshAt = 0L
            return
        }
        // When this status check returns false, the entry is forced hidden before it is stored or
        // passed on.
        if (!Utils.checkHuaweiReviewLiveShowStatus()) {
            entry.isShow_xiaozhao = false
        }
        // Only the most recent request updates the shared state
        if (seq == XiaozhaoManager.requestSeq) {
            XiaozhaoManager.update(entry)
        }
        // This also runs for superseded responses, handing over their entry even though the shared
        // state was left unchanged.
        onResult?.invoke(entry)
    }
}
