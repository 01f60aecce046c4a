/*
 * Tracks the app's network state and publishes it through three LiveData streams: an availability
 * flag that is posted only when it changes, a change pulse bound to a lifecycle, and an always-on
 * pulse posted on every re-check. The first access runs init, which reads the current state and,
 * on the main thread, subscribes NetChangeObserver to the foreground-state LiveData so that each
 * of its changes calls onNetChanged. When a re-check in the foreground sees the state move to 0, a
 * toast and later a settings dialog are scheduled on uiHandler. A move to 1 or 2 cancels them,
 * dismisses the dialog and starts a throttled DNS probe of the API host. A caller-supplied ignore
 * callback that returns true makes the state read as available.
 */
package com.selnotor.common.util

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.ServerEnv
import com.base.ui.dialog.CommonDialog
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.base.uiHandler
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NetworkStatusManager {
    private var netDialog: CommonDialog? = null
    /**
     * Holds the last state read, and -1 means nothing has been read yet. The setter also refreshes
     * the availability flag: 1 or 2 makes it true and any other value makes it false, unless the
     * ignore callback returns true.
     */
    var netState:Int = -1
        private set(value) {
            field = value
            customNetStatusIgnoreCallBack?.let {
                if (it.invoke()){
                    ZyLog.d("kNetWorkTag", "netState change")
                    setHasNetStateBaseData(true)
                    return
                }
            }
            setHasNetStateBaseData(value == 1||value == 2)
        }
    /**
     * Plain copy of the last availability value, so hasNetState is posted only when the value
     * flips. It starts true to match the LiveData's initial value.
     */
    private var hasNetStateBaseData:Boolean = true
    private val hasNetState = MutableLiveData(true)
    private val netStateChanged = MutableLiveData(false)
    private val overallNetStateChanged = MutableLiveData(false)
    /**
     * When this is set and returns true, every path in this object treats the network as
     * available.
     */
    var customNetStatusIgnoreCallBack : (()->Boolean)? = null
    private var lastDnsProbeTime = 0L
    /**
     * Uses at most one daemon thread, which is released after 10 s idle. Up to two probes wait in
     * the queue, and DiscardPolicy silently drops any further ones.
     */
    private val dnsProbeExecutor = java.util.concurrent.ThreadPoolExecutor(
        0, 1, 10, java.util.concurrent.TimeUnit.SECONDS,
        java.util.concurrent.LinkedBlockingQueue(2),
        object : java.util.concurrent.ThreadFactory {
            private val count = java.util.concurrent.atomic.AtomicInteger(0)
            override fun newThread(r: Runnable?): Thread = Thread(r, "zy-dns-probe-${count.getAndIncrement()}").apply { isDaemon = true }
        },
        java.util.concurrent.ThreadPoolExecutor.DiscardPolicy()
    )

    // Resolves the API host in the background, at most once every 3 seconds
    private fun probeSystemDns() {
        val now = System.currentTimeMillis()
        // The timestamp is taken before the task is submitted. For example, calls at 0 ms and 2500
        // ms produce one probe, and a call at 3000 ms produces a second.
        if (now - lastDnsProbeTime < 3000) return
        lastDnsProbeTime = now
        dnsProbeExecutor.execute {
            try {
                var urlHost = ServerEnv.baseHost
                // The host is the text between '://' and the first '/v03', and the probe is
                // skipped if either marker is missing. With '://' at index 5, the host starts at
                // index 8.
                var urlHostS = urlHost.indexOf("://")
                var urlHostE = urlHost.indexOf("/v03")
                if (urlHostS < 0 || urlHostE < 0) {
                    ZyLog.e("kNetWorkTag", "dnsProbe SKIP cannot parse baseHost=$urlHost")
                    return@execute
                }
                val host = urlHost.substring(urlHostS + 3, urlHostE)
                var t = System.currentTimeMillis()
                // This is a blocking lookup, which is why it runs on the executor. Only the result
                // and its latency are logged; nothing is stored.
                val addr = java.net.InetAddress.getByName(host)
                val cost = System.currentTimeMillis() - t
                ZyLog.d("kNetWorkTag", "dnsProbe host=$host resolved=${addr.hostAddress} cost=${cost}ms")
            } catch (e: Exception) {
                ZyLog.e("kNetWorkTag", "dnsProbe FAILED host-unresolved: ${e.javaClass.simpleName} ${e.message}")
            }
        }
    }

    private fun setHasNetStateBaseData(newValue:Boolean){
        // Compares against the plain field rather than hasNetState.value, because postValue may
        // not have delivered the last value yet.
        val isChanged = (hasNetStateBaseData!=newValue)
        hasNetStateBaseData = newValue
        if (isChanged) {
            hasNetState.postValue(newValue)
        }
    }

    /**
     * Runs on first access. It must stay below hasNetState's declaration, because assigning
     * netState posts to it.
     */
    init {
        if (netState==-1){
            netState = getNetworkState()
        }
        // observeForever has to be called on the main thread, hence the Main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke { AppStateManager.foregroundState.observeForever(NetChangeObserver) }
        }
    }

    private var toastNoNetRunnable = Runnable {
        showToast("网络连接出错，\n请检查网络是否正常", true, true)
    }

    private var noNetDialogRunnable = Runnable {
        showNoNetDialog()
    }

    /**
     * If no top activity is held, no dialog is shown. The right button opens system settings as a
     * new task started from the application context.
     */
    private fun showNoNetDialog() {

        AppStateManager.topActivityRef?.get()?.let {
            val dialog = CommonDialog(it)
            dialog.mTitle = "提示"
            dialog.setContent("示例应用检测到您的网络未开启,请前往设置打开网络")
            dialog.leftBtnText = "取消"
            dialog.leftBtnClickListener = {
                dialog.dismiss()
            }
            dialog.rightBtnText = "去设置"
            dialog.rightBtnClickListener = {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.sInstance.startActivity(intent)
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            netDialog = dialog
        }
    }

    private fun startTask(){
        // Clearing first keeps repeated drops to 0 from stacking callbacks. The toast fires after
        // 3 s and the dialog after 12 s, unless stopTask runs first.
        stopTask()
        uiHandler.postDelayed(toastNoNetRunnable, 3000)
        uiHandler.postDelayed(noNetDialogRunnable, 12000)
    }

    private fun stopTask(){
        uiHandler.removeCallbacks(toastNoNetRunnable)
        uiHandler.removeCallbacks(noNetDialogRunnable)
    }

    /**
     * Reads the state fresh on each call and stores it through the setter, so the availability
     * flag is updated too. Any state other than 0 counts as available.
     */
    fun isNetAvailable(): Boolean {
        customNetStatusIgnoreCallBack?.let {
            if (it.invoke()){
                ZyLog.d("kNetWorkTag", "isNetAvailable to ignore ")
                return true
            }
        }
        var netState = getNetworkState()
        this.netState = netState
        ZyLog.v("BASE_INFO", "current net=$netState")
        return netState != 0
    }
    fun onNetChanged() {
        var netState = getNetworkState()
        ZyLog.d("BASE_INFO", "onNetChanged new=$netState old=${this.netState}")
        // Posted before any check, so forever-observers hear about every re-check, including
        // ignored and unchanged ones.
        overallNetStateChanged.postValue(true)
        customNetStatusIgnoreCallBack?.let {
            if (it.invoke()){
                ZyLog.d("kNetWorkTag", "onNetChanged net to ignore ")
                this.netState = 1
                return
            }
        }

        // Acts only when an earlier state exists, since init stores the first read from -1. In the
        // background the new state is stored with no pulse, toast or dialog, so a later re-check
        // that finds the same state triggers nothing.
        if (this.netState != netState&&this.netState!=-1){
            this.netState = netState
            if (AppStateManager.isAppBackground())return
            netStateChanged.postValue(true)
            when(this.netState){
                0 -> {
                    startTask()
                }
                1,2 -> {
                    netDialog?.dismiss()
                    stopTask()
                    probeSystemDns()
                }
            }
        }
    }

    /**
     * Lets a caller set availability directly, without touching netState or getNetworkState.
     */
    fun onNetChanged(changed:Boolean) {
        customNetStatusIgnoreCallBack?.let {
            if (it.invoke()){
                ZyLog.d("kNetWorkTag", "fun onNetChanged net to ignore ")
                setHasNetStateBaseData(true)
                return
            }
        }
        setHasNetStateBaseData(changed)
    }

    fun registerHasNetStateObserver(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<Boolean>
    ) {
        // Removing first lets the same observer be rebound to a new owner, since LiveData rejects
        // one observer attached with two different owners.
        hasNetState.removeObserver(observer)
        hasNetState.observe(lifecycleOwner, observer)
    }

    fun registerObserveForever(observer: Observer<Boolean>){
        // Not tied to any lifecycle, so the observer stays attached until it is removed from this
        // LiveData.
        overallNetStateChanged.removeObserver(observer)
        overallNetStateChanged.observeForever(observer)
    }

    fun registerObserver(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<Boolean>
    ) {
        // Rebinds the observer in the same remove-then-observe way, here for the change pulse.
        netStateChanged.removeObserver(observer)
        netStateChanged.observe(lifecycleOwner, observer)
    }
}
