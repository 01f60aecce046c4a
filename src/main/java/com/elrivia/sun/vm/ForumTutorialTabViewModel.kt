/*
 * Loads the tutorial tab list for the current user's role and posts it to tabList. bannerDataList
 * and liveRoomInfo are declared but not set in this class.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.base.net.ApiRequestManager
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.Article
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.elrivia.sun.module.TutorialForumServiceModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.live.main.LiveRoomInfo

class ForumTutorialTabViewModel : BaseViewModel() {

    val tabList = MutableLiveData<List<TutorialTabModel>>()
    val bannerDataList = MutableLiveData<List<Article>>()
    val liveRoomInfo = MutableLiveData<LiveRoomInfo>()

    fun getTutorialTabList() {
        ApiRequestManager.request(
            TutorialForumServiceModule::class.java,
            reqAction = {
                getTutorialTabList(if (UserSession.isDoctor()) "DOCTOR" else "PATIENT")
            },
            successAction = {
                tabList.postValue(
                    if (it.data.isNullOrEmpty()) {
                        arrayListOf()
                    } else {
                        it.data?.toMutableList()
                    }
                )
            },
            errorAction = { _, _ ->
            }
        )
    }


}
