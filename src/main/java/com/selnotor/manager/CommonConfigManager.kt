/*
 * Keeps the server-assigned route tag and the common domains in step with local storage and
 * AppConfig. getConfig first applies the cached tag to the gray flag, then enqueues two
 * ProfileModule requests. Their callbacks save the new tag in the common_config preferences file,
 * clear and refetch offline web resources when the tag changed, and publish the domain map as
 * AppConfig.baseCommonDomain. Environment and tag queries read in-memory fields first and fall
 * back to stored preferences.
 */
package com.selnotor.manager

import android.text.TextUtils
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.AppConfig
import com.selnotor.common.entity.CommonDomain
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.web.WebOfflineResManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CommonConfigManager {
    private var commonConfig: CommonConfig? = null

    private val SP_FILE = "common_config"
    private var localAppRouteTag: String? = null
    /**
     * Compares against the tag already stored, so it must run before the new tag is written. Any
     * difference, including from the default base, clears offline web packages and fetches their
     * info again on a background coroutine.
     */
    private fun checkIsAppRouteTagChanged(response: String?){
        if (!TextUtils.equals(getAppRouteTag(), response)) {
            GlobalScope.launch {
                WebOfflineResManager.clearResources()
                WebOfflineResManager.getWebOfflinePackageInfo()
            }
        }
    }

    fun getAppRouteTag() :String {
        return localAppRouteTag?:
        SharedPrefsUtils.getSpString("app_route_tag", "base", SP_FILE)
    }

    class RouteTagCallback : SimpleApiCallback<String>() {
        override fun handleResponse(response: String?) {
            checkIsAppRouteTagChanged(response ?: "base")
            SharedPrefsUtils.putSpString(
                "app_route_tag",
                response ?: "base", SP_FILE
            )

            // Only ever sets the flag to true; moving back to a non-gray tag leaves isGrayEnv
            // unchanged.
            if (isHeaderTagGray()) {
                AppConfig.isGrayEnv = true
            }
            ZyLog.d("config/route/tag/get = $response")
        }
    }

    class CommonDomainsCallback : SimpleApiCallback<Map<String, String>>() {
        /**
         * Returning false keeps failures of the domain request from showing a toast.
         */
        override fun canShowToastFailureCode(errorCode: Int, message: String?): Boolean {
            return false
        }

        override fun handleResponse(response: Map<String, String>?) {
            ZyLog.d("kBaseAppTag", "toGetCommonDomains: $response")
            val commonDomain = CommonDomain()
            commonDomain.initWithMap(response)

            AppConfig.baseCommonDomain = commonDomain
        }
    }

    fun getConfig() {
        // Applies the cached tag at once, before the route tag request answers.
        if (isHeaderTagGray()) {
            AppConfig.isGrayEnv = true
        }

        ApiClient.of(ProfileModule::class.java).toGetRouteTag()
            .enqueue(RouteTagCallback())
        ApiClient.of(ProfileModule::class.java).toGetCommonDomains()
            .enqueue(CommonDomainsCallback())
    }

    fun getEnv(): String {
        return commonConfig?.env
            ?: SharedPrefsUtils.getSpString("app_env", "default", SP_FILE)
    }

    fun headerTagInfo(): String {
        return getAppRouteTag()
    }

    fun isHeaderTagBase(): Boolean {
        return "base" == headerTagInfo()
    }

    //是否是灰度环境
    fun isHeaderTagGray(): Boolean {
        // A prefix match, so a tag such as gray1 counts as gray while base does not.
        return headerTagInfo().startsWith("gray")
    }
}
