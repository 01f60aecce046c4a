/*
 * Fetches the scale-test result for a questionnaire and publishes it in scaleTestResult for the
 * web view screen to observe; on failure the server message is shown as a toast.
 */
package com.elrivia.sun.web.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.base.net.ApiRequestManager
import com.elrivia.sun.web.httpservice.ScaleTestResultInfo
import com.elrivia.sun.web.httpservice.ScaleTestResultService
import com.selnotor.common.util.showToast

class ScaleTestResultWebViewViewModel : ViewModel(), LifecycleObserver {

    val scaleTestResult = MutableLiveData<ScaleTestResultInfo>()

    /**
     * Each call starts a new request and, on success, replaces the previous value with it.data.
     */
    fun checkScaleHasDownload(questionnaireId: Long) {
        ApiRequestManager.request(
                ScaleTestResultService::class.java,
                { getScaleResultFileUrl(questionnaireId) },
                { scaleTestResult.postValue(it.data) },
                { _, msg -> showToast(msg) }
        )
    }
}
