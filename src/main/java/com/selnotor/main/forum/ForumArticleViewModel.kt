package com.selnotor.main.forum

import com.selnotor.common.base.BaseViewModel

/**
 * 论坛ViewModel
 */
class ForumArticleViewModel : BaseViewModel() {

}
