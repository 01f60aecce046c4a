/*
 * Logs NetworkMonitor availability callbacks and forwards them to NetworkStatusManager as true or
 * false; AppStateManager creates and holds the instance.
 */
package com.selnotor.common.manager

import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkMonitor
import com.selnotor.common.util.NetworkStatusManager

class NetworkStateListener : NetworkMonitor.NetworkStateListener {
    override fun onAvailable() {
        ZyLog.v("BASE_INFO", "NetworkMonitor net=true")
        NetworkStatusManager.onNetChanged(true)
    }

    override fun onLost() {
        ZyLog.v("BASE_INFO", "NetworkMonitor net=false")
        NetworkStatusManager.onNetChanged(false)
    }
}
