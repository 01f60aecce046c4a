/*
 * Attaches a data binding to the view the parent fragment creates, then unbinds and clears it in
 * onDestroyView, so binding is set only while a view exists.
 */
package com.elrivia.sun.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selnotor.common.base.BaseViewModelFragment

abstract class BaseDataBindingFragment<V : ViewDataBinding, T : com.selnotor.common.base.BaseViewModel> : BaseViewModelFragment<T>() {
    var binding: V? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the parent creates no view, no binding is made.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        binding = DataBindingUtil.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
