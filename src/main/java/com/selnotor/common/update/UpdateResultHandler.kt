/*
 * Turns the raw version-check response into an UpdateEntity through the proxy's parser and routes
 * it. Parse failures or a null entity report error 2006. An update whose version the user ignored
 * reports 2007, and one with an empty APK cache directory reports 2008. Anything else goes to the
 * proxy's findNewVersion.
 */
package com.selnotor.common.update

import android.text.TextUtils
import com.selnotor.libs.appupdate.UpdateConfig
import com.selnotor.libs.appupdate.proxy.UpdateProxy
import com.selnotor.libs.appupdate.proxy.impl.DefaultUpdateChecker
import com.selnotor.libs.appupdate.entity.UpdateEntity
import com.selnotor.libs.appupdate.utils.UpdateUtils

/**
 * 功能描述：版本检查结果处理类
 */
class UpdateResultHandler : DefaultUpdateChecker() {
    /**
     * 检查新版本结果数据处理
     * @param result 后台返回的结果数据
     * @param updateProxy 版本更新代理
     */
    override fun processCheckResult(result: String, updateProxy: UpdateProxy) {
        try {
            // An async parser hands the entity to a callback. If that callback runs after
            // parseJson returns, the outer catch no longer covers it, which is why the callback
            // has its own try.
            if (updateProxy.isAsyncParser) {
                updateProxy.parseJson(result) { updateEntity ->
                    try {
                        processUpdateEntity(updateEntity,result,updateProxy)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        UpdateConfig.onUpdateError(2006, e.message)
                    }
                }
            } else {
                val updateApp = updateProxy.parseJson(result)
                processUpdateEntity(updateApp,result,updateProxy)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UpdateConfig.onUpdateError(2006, e.message)
        }
    }

    companion object {
        @Throws(Exception::class)
        fun processUpdateEntity(entity: UpdateEntity?, result: String, updateProxy: UpdateProxy) {

            if (entity == null) {
                // The raw response text is put into the error message so the unparsed JSON can be
                // seen.
                UpdateConfig.onUpdateError(2006, "json:$result")
            } else if (entity.isHasUpdate) {
                if (UpdateUtils.isIgnoreVersion(updateProxy.getContext(), entity.getVersionName())) {
                    UpdateConfig.onUpdateError(2007)
                    return
                }
                if (TextUtils.isEmpty(entity.getApkCacheDir())) {
                    UpdateConfig.onUpdateError(2008)
                    return
                }
                updateProxy.findNewVersion(entity,updateProxy)
            } else {
                // A no-update result still reaches findNewVersion, but its silent flag is forced
                // off first.
                entity.setIsSilent(false)
                updateProxy.findNewVersion(entity,updateProxy)
            }

        }
    }
}
