/*
 * Base fragment that inflates a data-binding layout, binds a view model, and reports page
 * visibility to two analytics libraries. onCreateView inflates the layout. onViewCreated then sets
 * the view model variable and calls initView and initViewObservable in that order.
 */
package com.elrivia.sun.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.BR
import com.elrivia.sun.util.Utils
import com.tendcloud.dot.DotFragmentManager
import com.umeng.analytics.MobclickAgent
import com.selnotor.common.base.TAG
import io.ganguo.library.ActivityStack
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: V
        protected set

    /**
     * Scoped to the activity from ActivityStack, not to this fragment, so fragments in one
     * activity that ask for the same class share one instance. It needs the direct superclass's
     * second type argument to be a concrete class.
     */
    val viewModel by lazy {
        //使用泛型参数VM的class
        val modelClass: Class<VM>
        val type = javaClass.genericSuperclass
        modelClass = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        val model: VM
        if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            model = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(modelClass as Class<BaseViewModel>) as VM
            injectLifecycle(model, activity)
            initViewObservable(model, activity)
        } else {
            model = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()).create(modelClass)
        }
        model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * BaseDialog binds to BR.viewModel instead, so layouts used here bind the model through a
     * variable named vm.
     */
    open fun initVariableId() = BR.vm

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is not cleared here, so it still refers to the unbound views until the next
        // onCreateView.
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()
        // The lifecycle callbacks report only while the user can see this fragment, and
        // setUserVisibleHint reports only while resumed. A pager page switch and a pause or resume
        // therefore each produce one report.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
        MobclickAgent.onPageEnd(this.TAG)
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
        MobclickAgent.onPageStart(this.TAG)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)

        // This first use of viewModel triggers its lazy creation.
        binding.setVariable(initVariableId(), viewModel)
        initView()
        initViewObservable()
    }

    open fun initView() {

    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    open fun initViewObservable() {

    }

}
