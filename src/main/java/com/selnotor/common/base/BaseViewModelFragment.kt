/*
 * Builds a fragment page from a layout id and a fragment-scoped view model. It runs
 * initByIntentData, initViews and setupSubscribers each time the view is created, and reports
 * visibility from onResume.
 */
package com.selnotor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.ui.fragment.BaseFragment

/**
 * A page made of the layout getLayoutId names and the view model of getViewModelClass.
 * onVisible tells each time the page comes into view (resumed), firstVisible the first time only.
 */
abstract class BaseViewModelFragment<VM : ViewModel> : BaseFragment() {

    var mFragmentViewModel: VM? = null

    var mRootView: View? = null

    private var visibleOnce = false

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    open fun getViewModelClass(): Class<out VM>? = null

    open fun initByIntentData(): Boolean = true

    open fun setupSubscribers() {}

    open fun onVisible(firstVisible: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Layout id 0 gives no view, and the framework then does not call onViewCreated, so none
        // of the set-up below runs.
        mRootView = if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else null
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the same model outlives a destroyed
        // view.
        getViewModelClass()?.let { mFragmentViewModel = ViewModelProvider(this)[it] }
        initByIntentData()
        initViews()
        setupSubscribers()
    }

    override fun onResume() {
        super.onResume()
        // firstVisible is true on the first resume after each view creation, and false on later
        // resumes.
        onVisible(!visibleOnce)
        visibleOnce = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mRootView = null
        // Reset so a page rebuilt from the back stack reports its first visibility again.
        visibleOnce = false
    }
}
