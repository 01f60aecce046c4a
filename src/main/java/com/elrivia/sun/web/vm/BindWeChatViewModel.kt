/*
 * Runs the WeChat account binding flow. onBindFinished reads the authorization code from the
 * returned Intent's "DATA" extra and exchanges it through get_union_id. If that WeChat is already
 * bound to another account, it emits the union_id on showBindOtherDialog so the screen can ask the
 * user; otherwise it posts true to bindResult. bindOther then submits that union_id through
 * bind_wx. Observers reach both LiveData through the getters, and each request shows the loading
 * indicator before it is enqueued.
 */
package com.elrivia.sun.web.vm

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrivia.sun.entity.BindWechatResponse
import com.elrivia.sun.module.AuthModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.KLog

import io.ganguo.library.ui.LoadingHelper

class BindWeChatViewModel : ViewModel() {

    /**
     * 绑定结果
     */
    private val bindResult = MutableLiveData<Boolean>()

    /**
     * 微信已绑定其他账号时，携带 union_id 通知弹窗
     */
    private val showBindOtherDialog = MutableLiveData<String>()

    fun bindOther(context: Context, unionId: String) {
        LoadingHelper.showSunLoading(context)
        val params = HashMap<String, String>()
        params["union_id"] = unionId
        ApiClient.of(AuthModule::class.java).bind_wx(params).enqueue(object : SimpleApiCallback<String>() {
            override fun handleResponse(response: String?) {
                LoadingHelper.hideMaterLoading()
                // Any successful response posts true; the body is never read.
                bindResult.postValue(true)
            }
        })
    }

    fun getBindResult(): MutableLiveData<Boolean> = bindResult

    fun getShowBindOtherDialog(): MutableLiveData<String> = showBindOtherDialog

    fun onBindFinished(context: Context, intent: Intent) {
        val code = intent.getStringExtra("DATA") ?: ""
        // A missing or blank code returns before any loading or request, and no LiveData changes.
        if (code.isBlank()) return
        LoadingHelper.showSunLoading(context)
        val params = HashMap<String, String>()
        params["code"] = code
        ApiClient.of(AuthModule::class.java).get_union_id(params).enqueue(object : SimpleApiCallback<BindWechatResponse>() {
            override fun onFailureCode(errorCode: Int, msg: String) {
                super.onFailureCode(errorCode, msg)
                KLog.d("BindWeChatHelper get_union_id failed! code=$errorCode, msg=$msg")
                // Only error code 1001028 posts false; any other failure is just logged, and
                // neither LiveData changes.
                if (errorCode == 1001028) {
                    bindResult.postValue(false)
                }
            }

            override fun handleResponse(response: BindWechatResponse?) {
                LoadingHelper.hideMaterLoading()
                // A null body hides the loading but posts nothing, so observers get no signal.
                if (response == null) return
                if (response.isBind_other) {
                    showBindOtherDialog.postValue(response.union_id)
                } else {
                    bindResult.postValue(true)
                }
            }
        })
    }
}
