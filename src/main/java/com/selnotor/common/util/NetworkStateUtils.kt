/*
 * Reports the device's connectivity either as one of the NO_NET, WIFI, MOBILE or UNKNOWN codes or
 * as a plain connected flag, using the ConnectivityManager obtained from
 * BaseApplication.sInstance. getNetworkState uses NetworkCapabilities on Android M and later and
 * NetworkInfo below it, and runs the whole check through safeInvoke with UNKNOWN as its fallback
 * value.
 */
package com.selnotor.common.util

import com.selnotor.common.base.safeInvoke
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog

const val NO_NET = 0//无网络
const val WIFI = 1//WiFi环境
const val MOBILE = 2//流量环境
const val UNKNOWN = -1//未知

/**
 * @return {@link #NO_NET}，{@link #WIFI}，{@link #MOBILE}，{@link #UNKNOWN}
 */
@SuppressLint("MissingPermission")
fun getNetworkState(): Int {
    return safeInvoke(UNKNOWN) {
        val cm = BaseApplication.sInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkState: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var netCap = cm.getNetworkCapabilities(cm.activeNetwork)
            // Only a validated network counts, so Wi-Fi without working internet gives NO_NET;
            // cellular is tested first, so a network with both transports gives MOBILE.
            if (netCap == null || !netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                networkState = NO_NET
            } else if (netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkState = MOBILE
            } else if (netCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkState = WIFI
            } else {
                networkState = UNKNOWN
            }
        } else {
            var info: NetworkInfo? = null
            var networks = cm.allNetworks
            // Every network is scanned and the last connected one in the array wins, so with Wi-Fi
            // and mobile both up the result follows their order.
            networks.forEach {
                var tmp = cm.getNetworkInfo(it)
                if (tmp != null && tmp!!.isConnected())
                    info = tmp;
            }
            if (info == null) {
                networkState = NO_NET
            } else if (info!!.type == ConnectivityManager.TYPE_WIFI) {
                networkState = WIFI
            } else if (info!!.type == ConnectivityManager.TYPE_MOBILE) {
                networkState = MOBILE
            } else {
                networkState = UNKNOWN
            }
        }
        return@safeInvoke networkState
    }
}

/**
 * 判断设备是否联网
 */
@SuppressLint("MissingPermission")
fun isNetworkConnected(): Boolean {
    val cm = BaseApplication.sInstance.getSystemService(Context.CONNECTIVITY_SERVICE)

    // False when the service is not a ConnectivityManager or no network is active; otherwise it
    // reports isAvailable, without the validation getNetworkState requires.
    if (cm is ConnectivityManager) {
        val netInfo = cm.activeNetworkInfo
        return netInfo?.isAvailable ?: false
    }

    return false
}
