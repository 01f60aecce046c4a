/*
 * Adapts a Retrofit callback for paged doctor lists to the four-argument finish callback. Each
 * override first runs the base class handling and then calls the callback once.
 */
package com.elrivia.sun.ui.handler

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.net.callback.SimpleApiCallback
import retrofit2.Call

class PageDataCallback(private val finishCallBack: ((success: Boolean, SuccessList: List<PItemDoctor>?, failCode: Int, failMessage: String?) -> Unit)?) : SimpleApiCallback<PageDTO<PItemDoctor>>() {

    override fun onFailure(call: Call<ApiDTO<PageDTO<PItemDoctor>>>, t: Throwable) {
        // A transport failure carries no server code, so the callback gets code 0 and a fixed
        // message.
        super.onFailure(call, t)
        finishCallBack?.invoke(false, null, 0, "数据异常")
    }

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        finishCallBack?.invoke(false, null, code, msg)
    }

    override fun handleResponse(dto: PageDTO<PItemDoctor>?) {
        // A null page counts as a failure rather than as an empty successful list.
        if (null == dto) {
            finishCallBack?.invoke(false, null, 0, "数据异常")
            return
        }
        finishCallBack?.invoke(true, dto.list, 0, null)
    }

}
