/*
 * Hosts the forum article tab by supplying the data-binding base fragment with its layout and the
 * ForumArticleViewModel class; view setup and visibility handling do nothing.
 */
package com.selnotor.main.forum

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseDataBindingFragment
import com.elrivia.sun.databinding.FragmentForumArticleTabBinding

/**
 * 论坛文章tab
 */
class ForumArticleTabFragment : BaseDataBindingFragment<FragmentForumArticleTabBinding, ForumArticleViewModel>() {

  override fun getLayoutId(): Int {
    return R.layout.fragment_forum_article_tab
  }

  override fun onVisible(firstVisible: Boolean) {
  }

  override fun getViewModelClass(): Class<ForumArticleViewModel>? {
    return ForumArticleViewModel::class.java
  }

  override fun initViews() {
  }
}
