/*
 * Continues the home list load from getTids using the server session list. Filtered sessions are
 * skipped, and new team or group tids are added to the helper's map until it holds maxConsultNum.
 * refreshConsult runs on every outcome, including a null result, failure and exception.
 */
package com.selnotor.main

import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentSessionList
import com.selnotor.common.log.ZyLog

/**
 * count is the same array getTids used, so increments here add to its total; readCount is passed
 * through unchanged.
 */
class RecentSessionListCallback(private val helper: HomeConversationHelper, private val count: IntArray, private val readCount: Int) : RequestCallback<RecentSessionList> {
    override fun onSuccess(recentSessionList: RecentSessionList?) {
        ZyLog.d("home/queryMySessionList size=" + recentSessionList?.sessionList?.size)
        if (recentSessionList == null) {
            helper.refreshConsult(count[0], readCount)
            return
        }

        val sessionList = recentSessionList.sessionList
        if (sessionList != null && sessionList.size > 0) {
            for (recentSession in sessionList) {
                val recentContact = recentSession.toRecentContact()

                if (HomeEntryHandler.isRecentFilter(recentContact.attachment))
                    continue

                val tid = recentContact.contactId

                if (recentContact.sessionType == SessionTypeEnum.Team || UserSession.isGroupTid(tid)) {
                    if (!helper.keyAndTimesCurrent.containsKey(tid)) {
                        if (helper.keyAndTimesCurrent.size < helper.maxConsultNum)
                            helper.keyAndTimesCurrent[tid] = recentContact.time

                        // As in getTids, the check before the increment caps count at
                        // maxConsultNum + 1, enough for the view to know more exist.
                        if (count[0] >= helper.maxConsultNum + 1) {
                            break
                        }
                        count[0]++
                    }
                }
            }
            helper.refreshConsult(count[0], readCount)

        } else {
            helper.refreshConsult(count[0], readCount)
        }
    }

    override fun onFailed(code: Int) {
        helper.refreshConsult(count[0], readCount)
    }

    override fun onException(throwable: Throwable) {
        helper.refreshConsult(count[0], readCount)
    }

}
