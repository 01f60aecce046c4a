/*
 * Recycler adapter for tutorial list rows that also has an empty-state row type. The init block
 * maps two view types to layouts. createContentViewHolder binds the view and picks a holder for
 * it: ItemDataViewHolder writes the title, and EmptyDataViewHolder shows an empty image and routes
 * reload clicks to reloadCallBack. Any unregistered type gets a plain base holder, and every type
 * spans one column.
 */
package com.elrivia.sun.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.databinding.ItemForumListEmptyViewBinding
import com.elrivia.sun.databinding.ItemForumTutorialListBinding
import com.elrivia.sun.entity.tutorial.TutorialListModel
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class TutorialTabListAdapter: BaseRecyclerAdapter<TutorialListModel>() {

    companion object {
        const val ID_EMPTY_DATA = -1000L
        const val TYPE_ITEM_DATA = 0
        const val TYPE_EMPTY_DATA = 1
    }

    /**
     * Read at click time, so it may be assigned after the holders exist. While it is null, reload
     * clicks do nothing.
     */
    var reloadCallBack: (() -> Unit)?= null

    init {
        addItemType(TYPE_ITEM_DATA, R.layout.item_forum_tutorial_list)
        addItemType(TYPE_EMPTY_DATA, R.layout.item_forum_list_empty_view)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<TutorialListModel> {
        return when(viewType) {
            TYPE_ITEM_DATA -> {
                // The !! throws if the inflated layout is not a data-binding layout.
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
                ItemDataViewHolder(binding)
            }
            TYPE_EMPTY_DATA -> {
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
                 // The cast relies on init registering TYPE_EMPTY_DATA with
                 // item_forum_list_empty_view.
                 return EmptyDataViewHolder(binding as ItemForumListEmptyViewBinding)
            }
            else -> {
                BaseRecyclerViewHolder<TutorialListModel>(view)
            }

        }
    }

    /**
     * Every view type, including the empty row, takes exactly one span.
     */
    override fun getCustomSpanSize(viewType: Int): Int = 1

    /**
     * Inner, so that its click handler can reach the adapter's reloadCallBack.
     */
    inner class EmptyDataViewHolder(val binding: ItemForumListEmptyViewBinding) : BaseRecyclerViewHolder<TutorialListModel>(binding.root) {

        init {
            binding.emptyIndicator.setImageResource(com.elrivia.sun.R.drawable.ic_empty_data)
            val tvReload = binding.emptyReload
            // The reload view starts hidden, so its listener fires only once something makes it
            // visible.
            tvReload.visibility = View.GONE
            tvReload!!.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    reloadCallBack?.invoke()
                }
            })
        }

        override fun bindData(position: Int, data: TutorialListModel?) {
            super.bindData(position, data)
        }


    }

    inner class ItemDataViewHolder(val binding: ViewDataBinding) : BaseRecyclerViewHolder<TutorialListModel>(binding.root) {

        /**
         * Screen width in pixels, worked out once per holder on first access.
         */
        val screenWidth: Int by lazy {
            ScreenUtils.widthPixels(binding.root.context)
        }


        override fun bindData(position: Int, data: TutorialListModel?) {
            super.bindData(position, data)
            // A null item keeps whatever text the row showed before.
            data ?: return

            // The binding is declared as ViewDataBinding. Only the tutorial item binding gets a
            // title; any other binding is left as it is.
            when (binding) {

                is ItemForumTutorialListBinding -> {
                    binding.tvName.text = data.title
                }

            }


        }


    }


}
