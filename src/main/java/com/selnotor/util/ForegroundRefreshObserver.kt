/*
 * Refreshes the user config on each foreground-state change, but only when the app is in the
 * foreground and the ISAGREET flag in config_data prefs is true. UserConfigManager registers this
 * observer.
 */
package com.selnotor.util

import androidx.lifecycle.Observer
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.SharedPrefsUtils

internal object ForegroundRefreshObserver : Observer<Int> {
    /**
     * The emitted value is ignored; the foreground state is read again below.
     */
    override fun onChanged(integer: Int) {//应用生命周期变化时，回调
        ZyLog.d(
            UserConfigManager::class.java.simpleName,
            "isAppForeground=${AppStateManager.isAppForeground()} ISAGREET=${SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data")}"
        )

        if (AppStateManager.isAppForeground()
            && SharedPrefsUtils.getSpBool(
                "ISAGREET",
                false,
                "config_data"
            )
        ) {
            // Called without forceRefresh, so it is skipped while a request is still pending.
            UserConfigManager.getUserConfig()
        }
    }
}
