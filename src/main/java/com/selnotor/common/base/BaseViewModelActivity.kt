/*
 * Builds an activity from a layout id and an activity-scoped view model, then runs the subclass
 * hooks in a fixed order during onCreate. It also forwards permission results and activity results
 * to a lazily built PermissionHelper. A network callback is registered at the end of set-up and
 * unregistered in onDestroy.
 */
package com.selnotor.common.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selnotor.common.util.PermissionHelper

/**
 * A screen made of the layout getLayoutId names and the view model of getViewModelClass.
 * Set-up runs the view model, initByIntentData (false closes the screen), the layout, initViews, setupSubscribers;
 * networkChange hears the network come and go while the screen exists.
 */
abstract class BaseViewModelActivity<VM : ViewModel> : AppCompatActivity() {

    /**
     * Stays null when getViewModelClass returns null; it is scoped to this activity, so it
     * survives configuration changes.
     */
    var activityViewModel: VM? = null

    protected lateinit var mContext: Context

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val permissionHelper by lazy { PermissionHelper(this) }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    open fun getViewModelClass(): Class<out VM>? = null

    open fun initByIntentData(): Boolean = true

    open fun setupSubscribers() {}

    open fun networkChange(hasNet: Boolean) {}

    /**
     * Puts the layout on screen; subclasses that frame it (a nav bar) override this.
     */
    protected open fun setupContentView(layoutId: Int) {
        // With layout id 0 no content is set, and a subclass must then set its own.
        if (layoutId != 0) setContentView(layoutId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Created before initByIntentData, so that method can already use the view model.
        getViewModelClass()?.let { activityViewModel = ViewModelProvider(this)[it] }
        // On false, the activity finishes with no layout, views, subscribers or network callback,
        // so onDestroy finds no callback to unregister.
        if (!initByIntentData()) {
            finish()
            return
        }
        setupContentView(getLayoutId())
        initViews()
        setupSubscribers()
        registerNetworkCallback()
    }

    private fun registerNetworkCallback() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // Network callbacks arrive on a ConnectivityManager thread, so each one is posted to the
        // main looper and dropped if the activity is finishing by then.
        val main = Handler(Looper.getMainLooper())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Right after registration this fires once if a default network already exists, so
                // networkChange(true) can arrive just after set-up.
                main.post { if (!isFinishing) networkChange(true) }
            }

            override fun onLost(network: Network) {
                main.post { if (!isFinishing) networkChange(false) }
            }
        }
        // If registration throws, for example a SecurityException without network-state
        // permission, the error is swallowed and networkCallback stays null.
        runCatching { manager.registerDefaultNetworkCallback(callback) }.onSuccess { networkCallback = callback }
    }

    fun requestPermission(code: Int, callback: ((Int, Boolean) -> Unit)? = null) {
        permissionHelper.requestPermissions(code, callback)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code reaches the helper; the result code and data are not passed on.
        permissionHelper.onActivityResult(requestCode)
    }

    override fun onDestroy() {
        // Unregisters only a callback that was actually registered; errors are ignored.
        networkCallback?.let { callback ->
            (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
                runCatching { it.unregisterNetworkCallback(callback) }
            }
        }
        networkCallback = null
        super.onDestroy()
    }

    open fun getPageTitle(): String = ""
}
