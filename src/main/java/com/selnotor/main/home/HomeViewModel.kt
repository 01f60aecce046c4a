package com.selnotor.main.home

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.BannerInfo
import com.elrivia.sun.entity.FunctionLink
import com.elrivia.sun.entity.HeadLine
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.VideoForum
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.module.ForumModule
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.common.net.ApiPageList
import com.selnotor.main.IMainApiService
import io.ganguo.library.AppConfig2

class HomeViewModel : BaseViewModel() {

    val doctorList = MutableLiveData<ApiPageList<PItemDoctor>?>()
    val featuresList = MutableLiveData<List<FunctionLink>?>()
    val bannerList = MutableLiveData<List<BannerInfo>?>()
    val headLineList = MutableLiveData<List<HeadLine>?>()
    val forumArticleList = MutableLiveData<List<VideoForum>?>()
    val forumArticle = MutableLiveData<VideoForum>()
    val conversationUnreadNum = MutableLiveData<Int>()
    val notifyOrSystemNum = MutableLiveData<Int>()

    private var helperUnreadNumUnit: ((Int) -> Unit)? = null

    fun setHelperUnreadNumUnit(unit: (Int) -> Unit) {
        helperUnreadNumUnit = unit
    }

    fun loadDoctorList() {
        req(IMainApiService::class.java, { getMyDoctorList(1, DOCTOR_PAGE_SIZE) }, {
            doctorList.postValue(it.data)
        })
    }

    fun getHeadLine() {
        ApiClient.of(ToolModule::class.java).headLine.enqueue(object : SimpleApiCallback<List<HeadLine>>() {
            override fun handleResponse(response: List<HeadLine>?) {
                headLineList.postValue(response)
            }
        })
    }

    fun loadFeaturesList() {
        ApiClient.of(ToolModule::class.java).function_link().enqueue(object : SimpleApiCallback<List<FunctionLink>>() {
            override fun handleResponse(response: List<FunctionLink>?) {
                featuresList.postValue(response)
            }
        })
    }

    fun getBanners() {
        ApiClient.of(ToolModule::class.java).banner.enqueue(object : SimpleApiCallback<List<BannerInfo>>() {
            override fun handleResponse(response: List<BannerInfo>?) {
                bannerList.postValue(response)
            }
        })
    }

    fun getArticleList() {
        ApiClient.of(ForumModule::class.java).article("", 1, ARTICLE_PAGE_SIZE)
            .enqueue(object : SimpleApiCallback<PageDTO<VideoForum>>() {
                override fun handleResponse(response: PageDTO<VideoForum>?) {
                    forumArticleList.postValue(response?.list)
                }
            })
    }

    /**
     * 收藏、点赞后刷新单篇文章
     */
    fun getArticle(id: Int) {
        ApiClient.of(ForumModule::class.java).article(id).enqueue(object : SimpleApiCallback<PageDTO<VideoForum>>() {
            override fun handleResponse(response: PageDTO<VideoForum>?) {
                response?.list?.firstOrNull()?.let { forumArticle.postValue(it) }
            }
        })
    }

    fun getXiaozhaoEntry() {
        XiaozhaoManager.refresh()
    }

    /**
     * 咨询(群)会话未读数给会话列表，药店客服会话未读数给小助手入口
     */
    fun getUnreadMsgNum() {
        val contacts = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock() ?: return
        var consult = 0
        var helper = 0
        for (contact in contacts) {
            if (contact.sessionType == SessionTypeEnum.Team || UserSession.isGroupTid(contact.contactId)) {
                consult += contact.unreadCount
            } else if (UserSession.isMedicineStoreImId(contact.contactId)) {
                helper += contact.unreadCount
            }
        }
        conversationUnreadNum.postValue(consult)
        helperUnreadNumUnit?.invoke(helper)
    }

    /**
     * 通知与系统消息(notify/activity 会话)未读数
     */
    fun getNotifyOrSystemMsg() {
        val service = NIMClient.getService(MsgService::class.java)
        val notify = service.queryRecentContact("notify", SessionTypeEnum.P2P)?.unreadCount ?: 0
        val activity = service.queryRecentContact("activity", SessionTypeEnum.P2P)?.unreadCount ?: 0
        notifyOrSystemNum.postValue(notify + activity + AppConfig2.getInt("DATAYX_ACCOUNT", 0))
    }

    companion object {
        private const val DOCTOR_PAGE_SIZE = 10
        private const val ARTICLE_PAGE_SIZE = 10
    }
}
