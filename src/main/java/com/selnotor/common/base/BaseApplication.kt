/*
 * Abstract Application base that publishes itself as sInstance and serves as a
 * ViewModelStoreOwner, so app-scoped ViewModels such as GlobalErrorViewModel live for the whole
 * process. attachBaseContext sets sInstance, installs MultiDex and notifies ComponentManager.
 * onCreate installs the secure storage delegate for AppConfig2, checks whether this is the main
 * process and calls the subclass's initCommonConfig. It then starts AppStateManager (main process
 * only) and notifies ComponentManager. The other lifecycle callbacks log, and onTerminate also
 * forwards to AppStateManager.
 */
package com.selnotor.common.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.crypto.store.ConfigSecureDelegate
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.net.GlobalErrorViewModel
import com.selnotor.common.util.getAppProcessName
import io.ganguo.library.BaseApp
import io.ganguo.library.AppConfig2

/**
 * app 的基类
 */
abstract class BaseApplication : BaseApp(), ViewModelStoreOwner {

    companion object {
        lateinit var sInstance: BaseApplication
    }

    /**
     * One store for the application, created on first access to viewModelStore.
     */
    private val appViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }

    /**
     * Obtained from this application's store, so every call to getLocalGlobalErrorViewModel()
     * returns the same instance.
     */
    private val globalErrorViewModel: GlobalErrorViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        ).get(GlobalErrorViewModel::class.java)
    }

    /**
     * True when the name from getAppProcessName matches the package name.
     */
    private fun isMainProcess(): Boolean {
        return packageName == getAppProcessName(sInstance)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Assigned before MultiDex and ComponentManager run, so code they trigger can already use
        // sInstance.
        sInstance = this
        //初始化multidex
        MultiDex.install(this)
        ComponentManager.onAppAttach(this)
        AppStateManager.needRestartFromLaunch = true
        ZyLog.d("BASE_INFO", "application attachBaseContext")
    }

    fun getLocalGlobalErrorViewModel(): GlobalErrorViewModel {
        return globalErrorViewModel
    }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        //设置配置的安全存储
        AppConfig2.setSecureStorageDelegate(ConfigSecureDelegate(this))
        //判断是否为主进程
        val isMainProcess: Boolean = isMainProcess()
        //初始化CommonConfig初始化
        initCommonConfig(isMainProcess)
        if (isMainProcess) {
            // Only the main process runs the app-state startup. ComponentManager is told which
            // process this is on the next call.
            AppStateManager.onAppCreate()
        }
        //通知组件应用已创建
        ComponentManager.onAppCreate(isMainProcess)
        ZyLog.d("BASE_INFO", "application onCreate")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ZyLog.d("BASE_INFO", "application onLowMemory")
    }

    override fun onTerminate() {
        super.onTerminate()
        ZyLog.d("BASE_INFO", "application onTerminate")
        AppStateManager.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ZyLog.d("BASE_INFO", "application onTrimMemory $level")
    }

    /**
     * Subclass hook, called once from onCreate after the storage delegate is set and before
     * ComponentManager.onAppCreate.
     */
    abstract fun initCommonConfig(mainProcess: Boolean)
}
