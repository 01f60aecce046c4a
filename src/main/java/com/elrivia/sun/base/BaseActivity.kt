/*
 * Binds a data-binding layout to a ViewModel whose class is read from the subclass's second type
 * argument, and hooks shared services into each lifecycle step. onCreate sets up the binding,
 * registers with EventBus and ActivityStack, then observes the application's shared error
 * ViewModel and network changes; any exception there shows a toast and finishes the activity.
 * Failed requests from that ViewModel drive one retry snackbar, whose action clears the shared
 * list and replays each request. Lifecycle overrides forward to analytics and tracking, and
 * startActivity reroutes through a no-network screen when offline.
 */
package com.elrivia.sun.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.base.net.RetryableRequest
import com.elrivia.sun.AppContext
import com.elrivia.sun.global.RetrySnackbar
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.tendcloud.dot.DotActivityLifeCycleManager
import com.umeng.analytics.MobclickAgent
import com.selnotor.common.base.GlobalNoNetActivity
import com.selnotor.common.event.RequestPermissionEvent
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.GlobalErrorViewModel
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.PermissionHelper

import io.ganguo.library.ActivityStack

import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    protected lateinit var binding: V
    private var mPermissionHelper: PermissionHelper? = null
    /**
     * True from onCreate or onResume until onPause, so only the foreground activity acts on
     * permission events.
     */
    private var isFront = false

    /**
     * One snackbar per activity; cleared to null on hide so the next failure builds a new one.
     */
    private var errorSnackbar: RetrySnackbar? = null
    private lateinit var globalErrorViewModel: GlobalErrorViewModel

    private fun hideRetrySnackbar() {
        // Dismisses only if visible, but always drops the reference.
        errorSnackbar?.takeIf { it.isShown }?.dismiss()
        errorSnackbar = null
    }

    private fun observeGlobalErrors() {
        // Every BaseActivity observes the same application-wide ViewModel, so only the activity on
        // top of ActivityStack reacts; a null or empty list hides the snackbar.
        globalErrorViewModel.failedRequests.observe(this, Observer { event ->
            if (ActivityStack.currentActivity() != this) return@Observer
            val requests = event?.contentIfNotHandled
            if (!requests.isNullOrEmpty()) {
                showMultiRequestSnackbar(requests)
            } else {
                hideRetrySnackbar()
            }
        })
    }

    private fun retryAllRequests(requests: List<RetryableRequest<*>>) {
        // The shared list is cleared before replaying, then each request takes either its custom
        // action or its Retrofit call.
        globalErrorViewModel.clearAllFailedRequests()
        for (req in requests) {
            @Suppress("UNCHECKED_CAST")
            val retryAction = req.customRetryAction
            if (retryAction != null) {
                // Custom actions run in lifecycleScope, so they are cancelled if this activity is
                // destroyed.
                lifecycleScope.launch {
                    retryAction.invoke()
                }
                continue
            }

            @Suppress("UNCHECKED_CAST")
            val call = req.call as? Call<Any>
            @Suppress("UNCHECKED_CAST")
            val callback = req.callback as? Callback<Any>
            if (call != null && callback != null) {
                // A Retrofit Call can run only once, so a clone is enqueued with the original
                // callback; requests lacking a call or callback are skipped.
                call.clone().enqueue(callback)
            }
        }
    }

    private fun showMultiRequestSnackbar(requests: List<RetryableRequest<*>>) {
        val root = window.decorView ?: return
        // An existing snackbar is reused and only its action and text change.
        if (errorSnackbar == null) {
            hideRetrySnackbar()
            errorSnackbar = RetrySnackbar.make(root as ViewGroup)
        }
        errorSnackbar?.setAction {
            retryAllRequests(requests)
        }
        // Shows only the first failure's reason, while the action retries all; with three failed
        // requests the text is requests[0]'s and all three are replayed. Callers pass only
        // non-empty lists.
        errorSnackbar?.setText(requests[0].failureReason)
        errorSnackbar?.show()
    }

    /**
     * 子类可重写忽略处理
     */
    open fun networkChange(hasNet: Boolean) {
        if (hasNet) {
            // Regaining network triggers the snackbar's auto-click handler; nothing happens if no
            // snackbar exists.
            errorSnackbar?.autoClickHandler()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPermissionHelper?.onActivityResult(requestCode)
    }

    /**
     * 布局界面的数据
     */
    protected val viewModel: VM by lazy {
        // 从泛型参数中取出ViewModel类型
        val genericSuperclass = javaClass.genericSuperclass
        // Reads the direct superclass's type arguments, where index 1 is VM; for a class declared
        // as BaseActivity<ABinding, AViewModel>, clazz is AViewModel. A non-parameterized
        // superclass falls back to BaseViewModel.
        val clazz = if (genericSuperclass is ParameterizedType) {
            genericSuperclass.actualTypeArguments[1] as Class<BaseViewModel>
        } else {
            BaseViewModel::class.java
        }
        // Scoped to this activity, so the same instance survives configuration changes.
        val model = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
        ).get(clazz)
        // Runs once, on first access of viewModel, which happens when onCreate binds the variable.
        com.elrivia.sun.base.injectLifecycle(model, this)
        com.elrivia.sun.base.initViewObservable(model, this)
        model as VM
    }

    protected val context: Context by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState)
            isFront = true
            mPermissionHelper = PermissionHelper(this)
            EventBus.getDefault().register(this)
            ActivityStack.addActivity(this)
            // Must precede setContentView, since window features cannot be requested after content
            // is added.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

            binding = DataBindingUtil.setContentView<ViewDataBinding>(this, initContentView()) as V
            // First access of viewModel, which creates and wires it.
            binding.setVariable(initVariableId(), this.viewModel)
            initView()
            initViewObservable()


            /**
             * 注册网络监听
             */
            globalErrorViewModel = (application as AppContext)
                .getLocalGlobalErrorViewModel()
            // Observation starts only after the subclass's view setup has run.
            observeGlobalErrors()
            NetworkStatusManager.registerHasNetStateObserver(this) { changed ->
                ZyLog.d(
                    "kNetWorkTag",
                    "registerObserver info :  " + if (changed) "true" else "false"
                )
                networkChange(changed)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            ToastTips.show("初始化失败，请稍后再试")
            KLog.e(e)
            finish()
        }
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun initContentView(): Int

    /**
     * 初始化views
     */
    open fun initView() {

    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    open fun initVariableId(): Int {
        // Subclasses override this when their layout names the ViewModel variable differently.
        return 134
    }

    /**
     * 初始化ViewObservable的监听
     */
    open fun initViewObservable() {}

    override fun startActivity(intent: Intent?) {
        // Offline, a non-null intent is replaced by the one GlobalNoNetActivity.start returns; a
        // null intent goes to super unchanged.
        if (!NetworkStatusManager.isNetAvailable() && intent != null) {
            super.startActivity(GlobalNoNetActivity.start(this,intent) )
        } else {
            super.startActivity(intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this)
        // Guard needed because onCreate may have failed before binding was assigned.
        if (::binding.isInitialized) binding.unbind()
        ActivityStack.removeActivity(this)
        EventBus.getDefault().unregister(this)
    }


    override fun onPause() {
        super.onPause()
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this)
        MobclickAgent.onPause(this)
        isFront = false
    }

    //-----------------------------RequestPermission-------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestPermissionEvent(event: RequestPermissionEvent) {
        // Every registered activity receives the event, but only the foreground one asks for
        // permissions.
        if (mPermissionHelper != null && isFront) {
            mPermissionHelper!!.requestPermissions(event.code, event.callBack)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPermissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this)
        MobclickAgent.onResume(this)
        isFront = true
    }



    override fun onStart() {
        super.onStart()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this)
    }


    override fun onStop() {
        super.onStop()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this)
    }


}
