/*
 * Supplies the footer for the list's load-more feature. The footer comes from
 * family_load_more_view, and each state (loading, complete, end, failed) maps to one child view by
 * id. The base class switches which of these views is visible.
 */
package com.selnotor.familyshop.view

import com.selnotor.familyshop.R

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description 家庭医生 问诊列表更多布局
 */
class FamilyLoadMoreView : BaseLoadMoreView() {
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.family_load_more_view)
}
