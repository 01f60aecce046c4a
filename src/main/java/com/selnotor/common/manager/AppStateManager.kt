/*
 * Tracks process-wide app state: the resumed activity, a foreground flag, the current page name,
 * screen on/off, close-system-dialog reasons and battery status changes. onAppCreate registers
 * LifecycleCallbacks and GlobalReceiver, which push state back in through the internal functions
 * and the LiveData fields, and onTerminate unregisters both. The page name is the recorded
 * fragment name while it belongs to the activity being updated, and the activity name otherwise.
 * Network monitoring starts from onAppCreate only when a stored config flag is true, or later
 * through startNetworkMonitorIfNeeded.
 */
package com.selnotor.common.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.PageNameResolver
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkMonitor
import com.selnotor.common.util.SharedPrefsUtils
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.jvm.JvmStatic

object AppStateManager {

    /**
     * Holds the listener handed to the monitor; startNetworkMonitorIfNeeded reads null here as
     * monitoring not started yet.
     */
    var netCallBack: NetworkMonitor.NetworkStateListener? = null

    /**
     * The JVM name is changed so the property getter does not share a signature with the explicit
     * getTopActivityRef function below.
     */
    @get:JvmName("topActivityRefValue")
    var topActivityRef: WeakReference<Activity>? = null

    fun getTopActivityRef(): WeakReference<Activity>? = topActivityRef

    private const val STATE_BACKGROUND = -1
    private const val STATE_FOREGROUND = 1
    /**
     * 0 means unknown, both at startup and after LifecycleCallbacks resets it; in that state
     * isAppBackground and isAppForeground both return false.
     */
    val foregroundState = MutableLiveData(0)

    var lastAppEnterTime = 0L

    var needRestartFromLaunch = false

    /**
     * onBatteryCharge logs only when a new status differs from this one, so repeated broadcasts
     * with the same status add nothing.
     */
    private var batteryStatus: Int = 1

    /**
     * Empty until the first update.
     */
    @Volatile
    var currentPageName: String = ""
        private set
    
    @Volatile
    private var activityPageName: String = ""

    @Volatile
    private var fragmentPageName: String? = null
    
    /**
     * Records which activity the fragment name came from, so updatePageName can drop that name
     * when a different activity updates.
     */
    private var fragmentOwnerRef: WeakReference<Activity>? = null

    val screenOn = MutableLiveData(true)

    /**
     * Carries the "reason" extra of close-system-dialog broadcasts; observers can receive null
     * when the broadcast has no such extra.
     */
    val closeSystemDialog = MutableLiveData("")

    /**
     * Lazy, so it is built on first use in onAppCreate, and onTerminate unregisters that same
     * instance.
     */
    private val lifecycleCallbacks by lazy {
        LifecycleCallbacks()
    }

    private val globalReceiver by lazy {
        GlobalReceiver()
    }

    /**
     * Null when no activity is resumed or when the last resumed one has been collected.
     */
    @JvmStatic
    fun getCurrentActiveActivity(): Activity? = topActivityRef?.get()

    // 电池状态变化时记录
    internal fun onBatteryCharge(status: Int = BatteryManager.BATTERY_STATUS_UNKNOWN) {
        if (batteryStatus != status) {
            batteryStatus = status
            val msg = "onBatteryCharge status=$status"
            ZyLog.d("BASE_INFO", msg)
        }
    }

    /**
     * Keyed by activity so untrackFragments can find and unregister the exact callback object; the
     * entry is removed when the activity is destroyed.
     */
    private val fragmentCallbacks = Collections.synchronizedMap(
        HashMap<Activity, FragmentManager.FragmentLifecycleCallbacks>()
    )

    @SuppressLint("MissingPermission")
    private fun startNetworkMonitor() {
        val callback = NetworkStateListener()
        // Stored before start so a later startNetworkMonitorIfNeeded call sees monitoring as
        // started.
        netCallBack = callback
        NetworkMonitor(BaseApplication.sInstance).start(callback)
    }

    internal fun trackFragments(activity: Activity) {
        if (activity !is FragmentActivity) return
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Only top-level, non-dialog fragments count as pages; nested fragments and
                // dialogs leave the name unchanged.
                if (f.parentFragment == null && f !is DialogFragment) {
                    AppStateManager.updatePageNameFromFragment(f)
                }
            }
        }
        fragmentCallbacks[activity] = callbacks
        // false means not recursive, so fragments in child fragment managers are never reported.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
    }

    internal fun untrackFragments(activity: Activity) {
        if (activity !is FragmentActivity) return
        // Returns early if the activity was never tracked or was already removed.
        val callbacks = fragmentCallbacks.remove(activity) ?: return
        runCatching {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
        }
    }

    internal fun updatePageName(activity: Activity) {
        // Falls back to localClassName when the resolver returns null or throws.
        activityPageName = try {
            PageNameResolver.resolveActivity(activity) ?: activity.localClassName ?: ""
        } catch (e: Exception) {
            activity.localClassName ?: ""
        }
        // Example: a fragment in activity A sets "X"; when B resumes, the owner A is not B, so "X"
        // is dropped and B's name is used. If A resumes while it still owns "X", "X" is kept. A
        // collected owner also clears the name.
        if (fragmentOwnerRef?.get() != activity) {
            fragmentPageName = null
            fragmentOwnerRef = null
        }
        currentPageName = fragmentPageName ?: activityPageName
    }

    internal fun updatePageNameFromFragment(fragment: Fragment) {
        // Fragments not attached to an activity are ignored.
        val activity = fragment.activity ?: return
        val name = try {
            PageNameResolver.resolveFragment(fragment)
        } catch (e: Exception) {
            null
        }
        // A blank name or a resolver failure clears the fragment name so the activity name shows
        // instead.
        if (!name.isNullOrBlank()) {
            fragmentPageName = name
            fragmentOwnerRef = WeakReference(activity)
        } else {
            fragmentPageName = null
            fragmentOwnerRef = null
        }
        currentPageName = fragmentPageName ?: activityPageName
    }

    fun isAppBackground() = foregroundState.value == STATE_BACKGROUND

    fun isAppForeground() = foregroundState.value == STATE_FOREGROUND

    @SuppressLint("MissingPermission")
    fun onAppCreate() {
        BaseApplication.sInstance.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            // Battery changed is a sticky broadcast, so the receiver gets the current status right
            // after registering.
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        BaseApplication.sInstance.registerReceiver(globalReceiver, intentFilter)
        // The monitor is started here only on API 23 or later and only when the "ISAGREET" flag in
        // "config_data" is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data")
        ) {
            startNetworkMonitor()
        }
    }

    /**
     * Must follow onAppCreate, because unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered.
     */
    fun onTerminate() {
        BaseApplication.sInstance.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        BaseApplication.sInstance.unregisterReceiver(globalReceiver)
    }

    fun startNetworkMonitorIfNeeded() {
        // A null netCallBack prevents a second monitor from starting once one is running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && netCallBack == null) {
            startNetworkMonitor()
        }
    }
}
