/*
 * Holds app-wide failed requests that can be retried, for the UI to observe. postRetryableRequest
 * adds entries and clearAllFailedRequests empties them. Each change posts a fresh copy wrapped in
 * a SingleEvent. Both methods are synchronized, so the list is guarded between threads.
 */
package com.selnotor.common.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.net.RetryableRequest
import com.selnotor.common.log.ZyLog

class GlobalErrorViewModel : ViewModel() {
    // 可重试业务请求记录
    private val _failedRequests = MutableLiveData<SingleEvent<List<RetryableRequest<*>>> ?>()
    val failedRequests: LiveData<SingleEvent<List<RetryableRequest<*>>> ?> = _failedRequests

    // 内部维护的可重试数据列表 关联_failedRequests为对外发布
    private val currentFailedRequests = mutableListOf<RetryableRequest<*>>()


    /**
     * postValue lets callers on background threads publish. If several posts come before the main
     * thread runs, observers may see only the last list.
     */
    @Synchronized
    fun addFailedRequest(request: RetryableRequest<*>) {
        // 防重逻辑（避免重复添加同一请求）：有 call 时比较 call，否则比较 MUUID
        val isDuplicate = currentFailedRequests.any {
            // When neither entry has a call, the uuids decide. A null uuid and an empty one count
            // as equal, so entries without a uuid collapse into one.
            if (it.call == null && request.call == null) {
                // 取出 MUUID，若为 null 则用空字符串兜底
                val itUuid = it.mUUID ?: ""
                val requestUuid = request.mUUID ?: ""

                // 比较
                itUuid == requestUuid
            } else {
                it.call === request.call
            }

        }

        if (!isDuplicate) {
            ZyLog.d("kNetWorkTag", "add RetryableRequest")
            currentFailedRequests.add(request)
            // 创建新列表触发通知 新对象
            _failedRequests.postValue(SingleEvent(ArrayList(currentFailedRequests)))
        } else {
            // 已存在相同请求，不重复添加
            ZyLog.d("kNetWorkTag", "replace RetryableRequest not  add")
        }

    }

    @Synchronized
    fun clearAllFailedRequests() {
        // Null is posted only when the list had entries, so clearing an empty list sends no
        // update.
        if (currentFailedRequests.isNotEmpty()) {
            currentFailedRequests.clear()
            _failedRequests.postValue(null)
        }
    }
}
