/*
 * Configures the app-update library once at startup and starts individual update checks.
 * initUpdateSdk wires the HTTP service, parser, encryptor, cache dir, downloader and logger into
 * the global UpdateManager, then observes app foreground state so a downloaded APK gets installed
 * when the app is visible. checkNewVersion only builds a per-check request with a prompter and
 * URL.
 */
package com.selnotor.common.update

import android.content.Context

import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.FileZipUtils

import com.selnotor.libs.appupdate.UpdateManager
import com.selnotor.libs.appupdate.proxy.FileEncryptor
import com.selnotor.libs.appupdate.proxy.UpdateDataParser
import com.selnotor.libs.appupdate.proxy.UpdatePrompter
import com.selnotor.libs.appupdate.proxy.impl.AbstractDownloader
import com.selnotor.libs.appupdate.listener.UpdateErrorListener

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppUpdateUtil {

    fun getApkDir() = FileZipUtils.getRootDir(2) + File.separator + "apk"

    fun checkNewVersion(context: Context, url: String, updatePrompter: UpdatePrompter) {
        UpdateManager.newBuild(context).apply {
            updatePrompter(updatePrompter)
            updateUrl(url)
        }.update()
    }

    fun initUpdateSdk(dataParser: UpdateDataParser, updateErrorListener: UpdateErrorListener, fileEncryptor: FileEncryptor?) {
        // The same Downloader instance goes to the manager and to the foreground observer, so
        // installs use the binder the downloads run through.
        val downloader = Downloader()
        UpdateManager.get()
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(true)
            .supportSilentInstall(false)
            .setIUpdateHttpService(AppUpdateService())
            .setIUpdateParser(dataParser)
            .setIFileEncryptor(fileEncryptor)
            .setApkCacheDir(getApkDir())
            .setIUpdateDownLoader(downloader)
            .setOnUpdateFailureListener(updateErrorListener)
            .setIUpdateChecker(UpdateResultHandler())
            .debug(!AppConfig.isReleaseEnv())
            .setILogger { level: Int, prefix: String, message: String, throwable: Throwable? ->
                if (throwable != null) {
                    // Entries with a throwable log its message as an error with the prefix; others
                    // log only the message at debug level.
                    ZyLog.e("app_update", "$prefix/msg=${throwable.message}")
                } else {
                    ZyLog.d("app_update", "msg=$message")
                }
            }
            .init(BaseApplication.sInstance)

        // 前台自动安装
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // observeForever must run on the main thread, hence the Main dispatcher; the
                // observer has no lifecycle owner.
                AppStateManager.foregroundState.observeForever(InstallOnForegroundObserver(downloader))
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }
    }


    class Downloader : AbstractDownloader() {

        fun installDownloadedApk() {
            // Does nothing while the download binder is null.
            mDownloadBinder?.installApkIfDownloaded()
        }
    }

}
