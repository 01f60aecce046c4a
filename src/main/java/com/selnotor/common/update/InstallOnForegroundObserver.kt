/*
 * Installs a downloaded APK whenever foreground state changes, re-checking foreground status
 * itself and ignoring the emitted value.
 */
package com.selnotor.common.update

import androidx.lifecycle.Observer

import com.selnotor.common.manager.AppStateManager

internal class InstallOnForegroundObserver internal constructor(private val downloader: AppUpdateUtil.Downloader) : Observer<Int?> {
    override fun onChanged(it: Int?) {
        if (AppStateManager.isAppForeground()) {
            downloader.installDownloadedApk()
        }
    }
}
