/*
 * Binds VideoForum items into one article-style row layout. Two constructor flags, isArticle and
 * isCollection, are pushed into every row's data binding alongside the item.
 */
package com.selnotor.main.forum

import android.view.View

import androidx.databinding.DataBindingUtil

import com.elrivia.sun.R
import com.elrivia.sun.databinding.ItemHomeForumArticleBinding
import com.elrivia.sun.entity.VideoForum
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ForumListAdapter(val isArticle:Boolean,val isCollection:Boolean): BaseRecyclerAdapter<VideoForum>() {

    init {
        addDefaultItemType(R.layout.item_home_forum_article)
    }

    /**
     * The default item type is the only layout registered, so every view here is an
     * item_home_forum_article row.
     */
    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<VideoForum> {
        val binding = DataBindingUtil.bind<ItemHomeForumArticleBinding>(view)
        return ForumListViewHolder(binding!!)
    }

    inner class ForumListViewHolder(val binding: ItemHomeForumArticleBinding) : BaseRecyclerViewHolder<VideoForum>(binding.root) {

        override fun bindData(position: Int, data: VideoForum?) {
            super.bindData(position, data)
            binding.data = data
            binding.isArticle = isArticle
            binding.isCollection = isCollection
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
