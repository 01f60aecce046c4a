/*
 * Holds the fetched user config and a LiveData flag that turns true once a response arrives.
 * getUserConfig starts a request unless one is pending. ConfigRequestCallback stores the result
 * through onGetUserConfig and clears requesting. On first access the object registers
 * ForegroundRefreshObserver, so later foreground changes refresh the config.
 */
package com.selnotor.util

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.ConfigEntity
import com.elrivia.sun.entity.SystemCopywriter
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @description: 获取并缓存用户配置
 */
object UserConfigManager {
    internal var requesting: Boolean = false

    val userConfigSuccess = MutableLiveData<Boolean>(false)

    var copyConfig: SystemCopywriter? = null
    var configInfo: ConfigEntity? = null

    fun getUserConfig(forceRefresh: Boolean = false) {
        ZyLog.d("getUserConfig start! requesting=$requesting forceRefresh=$forceRefresh")
        // forceRefresh skips this guard, so a second request may start while one is pending.
        if (requesting && !forceRefresh) {
            return
        }

        requesting = true
        val call = ApiClient.of(ToolModule::class.java).config_java()
        call.enqueue(ConfigRequestCallback())
    }

    val isLogNetAllResponse get() = configInfo?.logNetRequestResult == true

    fun onGetUserConfig(response: ConfigEntity?) {
        configInfo = response
        // postValue allows this to run off the main thread. It posts true even for a null
        // response.
        userConfigSuccess.postValue(true)
        // Full response logging is on only when the config's logNetRequestResult is true. It is
        // off for a null config.
        ApiClient.logNetResponse(isLogNetAllResponse)
    }

    init {
        // Registration is posted to the main thread because LiveData.observeForever must be called
        // there.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                AppStateManager.foregroundState.observeForever(ForegroundRefreshObserver)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }
}
