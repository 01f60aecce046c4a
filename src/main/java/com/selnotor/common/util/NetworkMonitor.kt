/*
 * Watches the device's network through a ConnectivityManager callback and tells a listener, on the
 * main thread, whether the network can reach the internet. start registers the callback, replacing
 * any earlier one, and holds the listener only weakly, so a collected listener simply stops
 * getting calls. stop unregisters the callback and drops the listener. Each capabilities change is
 * judged by isEnableToNetwork and reported as onAvailable or onLost, and a lost network reports
 * onLost.
 */
package com.selnotor.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.selnotor.common.log.ZyLog
import java.lang.ref.WeakReference

/**
 *
 * ``` 需要添加权限
 * <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
 * ```
 */
@RequiresApi(Build.VERSION_CODES.M)
class NetworkMonitor(private val context: Context) {
    private var listenerRef: WeakReference<NetworkStateListener>? = null
    private var currentNetwork: Network? = null
    private var isInternetValidated: Boolean = false
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    interface NetworkStateListener {
        fun onAvailable()
        fun onLost()
    }

    /**
     * ConnectivityManager calls the callback off the main thread, so posting to the main looper
     * lets listeners touch the UI.
     */
    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            action()
        }
    }

    @SuppressLint("WrongConstant")
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    fun isEnableToNetwork(
        context: Context?,
        networkCapabilities: NetworkCapabilities?
    ): Boolean {
        var isEnabled = true
        //api levelx>=23
        isEnabled = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            context?.run {
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
                    it.activeNetworkInfo?.run {
                        (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE)
                    } ?: false
                }
            } ?: false
        } else {
            networkCapabilities?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false
        }

        return isEnabled
    }

    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    fun start(listener: NetworkStateListener) {
        // Unregisters any previous callback first, so repeated start calls leave only one callback
        // registered.
        stop()
        listenerRef = WeakReference(listener);
        val builder = NetworkRequest.Builder().build()
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                ZyLog.v("kNetWorkTag", "onCapabilitiesChanged: 网络状态改变--->$networkCapabilities")
                // Every capabilities change posts a call, so the listener may receive onAvailable
                // several times in a row for the same network.
                if (isEnableToNetwork(context, networkCapabilities)) {
                    //网络可用
                    ZyLog.v("kNetWorkTag", "onCapabilitiesChanged ---> 网络可用")
                    post {
                        listenerRef?.get()?.onAvailable()
                    }
                } else {
                    ZyLog.v("kNetWorkTag", "onCapabilitiesChanged ---> 网络不可用")
                    post {
                        listenerRef?.get()?.onLost()
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                ZyLog.v("kNetWorkTag", "onLost ---> 网络不可用")
                post {
                    listenerRef?.get()?.onLost()
                }
            }
        }

        // From API 24 the callback follows the system default network. Below that it uses the
        // default NetworkRequest built above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(
                builder,
                networkCallback
            )
        }
        this.networkCallback = networkCallback
    }

    /**
     * The listener is dropped and the network callback unregistered; posts made after this find
     * null and call nothing.
     */
    fun stop() {
        listenerRef = null;
        // Unregisters only a callback that was registered, since unregistering an unknown callback
        // throws.
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
    }
}
