/*
 * Runs a throttled connectivity probe. startCheckNet logs the reported downstream bandwidth, then
 * pings a fixed host in the background and logs the output. The checking flag turns away new calls
 * until five seconds after the ping ends.
 */
package com.selnotor.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ShellUtils
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object NetworkCheckUtil {

    @Volatile
    var checking: Boolean = false

    val downloadBandwidthSpeed: Int
        @SuppressLint("MissingPermission")
        get() {
            // A result of -1 means the API level is below 23 or the permission is missing. A
            // result of 0 means the active network has no capabilities. Any other value is the
            // bandwidth in Kbps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                    BaseApplication.sInstance, Manifest.permission.ACCESS_NETWORK_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val cm = BaseApplication.sInstance
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                return cm.getNetworkCapabilities(cm.activeNetwork)?.linkDownstreamBandwidthKbps ?: 0
            }

            return -1;
        }

    @SuppressLint("MissingPermission")
    fun startCheckNet() {
        ZyLog.v("net_ping","start check net!checking=$checking")
        if (checking) {
            return
        }
        checking = true
        ZyLog.d("net_ping", "download speed is $downloadBandwidthSpeed")
        // launch returns at once, and the ping, the wait and the flag reset all happen on the IO
        // dispatcher.
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            ZyLog.d("net_ping", "ping start")
            var res = ShellUtils.execCmd(
                String.format("ping -c 3 -w 10 %s", "www.baidu.com"),
                false
            )
            ZyLog.d("net_ping", "ping response $res")
            //5秒后才允许再次检测
            delay(5000)
            checking = false
        }
    }
}
