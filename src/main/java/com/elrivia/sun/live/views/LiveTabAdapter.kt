package com.elrivia.sun.live.views

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.AppContext
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.databinding.FragmentLiveIntroduceBinding
import com.selnotor.common.base.dp
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter

class LiveTabAdapter : BindingViewPagerAdapter<BaseViewModel>() {
    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: BaseViewModel?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // Only the introduce page is resized. Its web view is set to the screen width minus
        // 10.dp, and other pages keep their layout widths.
        if (binding is FragmentLiveIntroduceBinding) {
            val layoutParams = binding.webInfo.layoutParams
            layoutParams.width = AppContext.instance.screenWidth - 10.dp
            binding.webInfo.layoutParams = layoutParams
        }
    }
}
