/*
 * Builds and shows a data-bound dialog from a subclass's layout and view model. show(context)
 * stores the context and closes any previous dialog. createLoadingDialog then inflates the layout,
 * creates a fresh Dialog with dialog_theme, links the view model to this object, runs initView,
 * and reapplies the cancel mode and window size before the dialog is shown. The view model is
 * resolved once, on first use. Settings from setWidth, setHeight, setGravity and setCancel are
 * kept in fields and applied to every later Dialog.
 */
package com.elrivia.sun.base

import com.selnotor.common.base.safeInvoke
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.BR
import com.elrivia.sun.R
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.Utils
import com.selnotor.common.base.isActivityInActive
import io.ganguo.library.ActivityStack
import java.lang.reflect.ParameterizedType

/**
 * <p> 简化自定义dialog </p>
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseDialog<V : ViewDataBinding, VM : BaseDialogViewModel> {

    companion object {


        /**
         * On Lollipop and later this colors the status bar with colorInt and, from P on, lets the
         * window extend into short-edge cutouts; reassigning window.attributes is what applies
         * that change. Below Lollipop colorInt is ignored and the status bar is only made
         * translucent. A null dialog or window does nothing.
         */
        fun setDialogStatusColor(dialog: Dialog?,@ColorInt colorInt:Int) {
            if(null!=dialog){
                safeInvoke {
                    val window = dialog.window
                    window?.also {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window.statusBarColor = colorInt
                            val attributes = window.attributes
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                            }
                            window.attributes = attributes
                        } else {
                            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        }
                    }
                }
            }
        }



        /**
         * 取消方式
         * CANCEL 可手动取消，取消时关闭对话框
         * NO_CANCEL 不可手动取消
         * FINISH 不可手动取消，取消时关闭对话框并结束所在activity
         */
        const val CANCEL = 111

        const val NO_CANCEL = 222

        const val FINISH = 333
    }

    /**
     * Read only when createLoadingDialog constructs the Dialog, so a subclass must change it
     * before show() for it to take effect.
     */
    @StyleRes
    protected var dialog_theme: Int = R.style.BaseDialog

    /**
     * Assigned only in createLoadingDialog, so reading it before the first show with a non-null
     * context throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
        protected set

    protected var dialog: Dialog? = null

    var context: Context? = null
        protected set

    /**
     * In size(), true gives MATCH_PARENT and false gives WRAP_CONTENT for the window width; the
     * height flag below works the same way.
     */
    private var width = true

    private var height = true

    private var gravity = Gravity.CENTER

    /**
     * Starts as 111, the value of CANCEL, so a dialog is cancelable by default; the value is kept
     * across shows and reapplied to each new Dialog.
     */
    private var cancel = 111

    /**
     * Created on first access, normally in createLoadingDialog during the first show, then reused
     * by every later Dialog built by this object.
     */
    val viewModel by lazy { initViewModel() }

    protected open fun setWidth(width: Boolean) {
        this.width = width
    }

    protected open fun setHeight(height: Boolean) {
        this.height = height
    }

    protected open fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    protected open fun createLoadingDialog() {
        val context = context
        if (null != context) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), initContentView(), null, false)
            dialog = Dialog(context, dialog_theme)
            dialog?.setContentView(binding.root)
            // Gives the view model a reference back to this object, so BaseDialogViewModel.close()
            // can dismiss the dialog.
            viewModel.dialog = this
            binding.setVariable(initVariableId(), viewModel)
            // initView runs before setCancel and size, so a subclass can call setWidth, setHeight,
            // setGravity or setCancel there and have the values applied to this Dialog.
            initView(context)
            setCancel(cancel)
            size()
        }
    }

    protected open fun initViewModel(): VM {
        //使用泛型参数VM的class
        val modelClass: Class<VM>
        // Takes the second type argument of the direct superclass, which is VM. This needs the
        // subclass to extend BaseDialog directly with a concrete view model class. When the
        // superclass is not parameterized, BaseDialogViewModel is used instead.
        val type = javaClass.genericSuperclass
        modelClass = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<VM>
        } else {
            BaseDialogViewModel::class.java as Class<VM>
        }
        val model: VM
        if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            // The model comes from the activity's ViewModelStore, so dialogs that ask for the same
            // class in the same activity share one instance. injectLifecycle and
            // initViewObservable run only on this path. In the other branch the factory creates a
            // fresh instance that no owner holds.
            model = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(modelClass as Class<BaseViewModel>) as VM
            injectLifecycle(model, activity)
            initViewObservable(model, activity)
        } else {
            model = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()).create(modelClass)
        }
        return model
    }

    protected abstract fun initContentView(): Int

    protected open fun initVariableId() = BR.viewModel

    protected abstract fun initView(context: Context)

    /**
     * Only CANCEL allows the back key and touches outside the dialog. With FINISH the listener
     * runs only on a programmatic cancel(). If the context given to show() is not an Activity, the failed
     * cast stays inside safeInvoke and close() still runs.
     */
    open fun setCancel(cancel: Int) {
        this.cancel = cancel
        safeInvoke {
            dialog?.also {
                it.setCancelable(cancel == CANCEL)
                it.setCanceledOnTouchOutside(cancel == CANCEL)
                it.setOnCancelListener { _ ->
                    when (cancel) {
                        CANCEL -> close()
                        NO_CANCEL -> {
                        }
                        FINISH -> {
                            safeInvoke {
                                val activity = this@BaseDialog.context as Activity
                                activity.finish()
                            }
                            close()
                        }
                        else -> KLog.e("Illegal Exception")
                    }
                }
            }
        }
    }

    @CallSuper
    protected open fun size() {
        safeInvoke {
            dialog?.also {
                val window = it.window
                if (window != null) {
                    // This return leaves the whole safeInvoke block, so setDialogStatusColor below
                    // is skipped as well.
                    if (!StringUtil.isNoEmpty(window)) return@safeInvoke
                    window.decorView.setPadding(0, 0, 0, 0)
                    window.setGravity(gravity)
                    val wlp = window.attributes
                    wlp.width = if (width) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    wlp.height = if (height) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    wlp.gravity = gravity
                    window.attributes = wlp
                    window.setBackgroundDrawableResource(R.color.transparent)
                }
            }

            setDialogStatusColor(dialog,Color.TRANSPARENT)
        }
    }

    /**
     * Uses the context from the last show(context) call when isNoEmptyString accepts it, else
     * ActivityStack.currentActivity().
     */
    open fun show() {
        if (isNoEmptyString(context)) {
            show(context)
        } else {
            show(ActivityStack.currentActivity())
        }
    }

    open fun show(context: Context?) {
        context?: return
        safeInvoke(whenCatch = { close() }) {
            this.context = context
            // Closing first drops the previous Dialog, so each call starts from a newly built one.
            // The same close() is also passed as whenCatch.
            close()
            createLoadingDialog()
            // If any of these checks fails, the new dialog is not shown but is still kept in
            // dialog until the next close().
            if (null != dialog && true != dialog?.isShowing && context.isActivityInActive()) {
                dialog?.show()
            }
        }
    }

    @CallSuper
    open fun close() {
        // Only a showing dialog is dismissed, but the reference is cleared in every case.
        dialog?.also {
            safeInvoke { if (it.isShowing) it.dismiss() }
        }
        dialog = null
    }
}
