/*
 * Handles a live-room status response by turning the raw map into a LiveRoomInfo2 and opening
 * either the detail screen or the pull screen for the order's resourcesId. The choice depends on
 * the room status and on the user's role in the room.
 */
package com.elrivia.sun.web

import android.content.Context
import com.alibaba.fastjson.JSON
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.main.OrderInfo

class LiveStatusCallback(private val context: Context, private val info: OrderInfo) :
        SimpleApiCallback<HashMap<String, Any>>() {
    override fun handleResponse(response: HashMap<String, Any>) {
        // Round-trips the map through a JSON string so fastjson can bind it to the typed bean;
        // this local shadows the constructor field, which is why the id is read through this.info.
        val info = JSON.parseObject(JSON.toJSONString(response), LiveRoomInfo2::class.java)
        if (info.isNoEmptyString()) {
            when (info.status) {
                "LIVING" -> {
                    // While live, lecturers and assistants go to the detail screen and everyone
                    // else watches through the pull screen.
                    if (info.live_user_identity_enum == "LECTURER" || info.live_user_identity_enum == "ASSISTANT") {
                        LiveDetailActivity.start(context, this.info.resourcesId)
                    } else {
                        LivePullActivity.start(this.info.resourcesId)
                    }
                }
                "FINISH" -> {
                    // After the room finishes, playback rooms or lecturers go to the pull screen;
                    // any other status, including unknown ones, opens the detail screen.
                    if (info.isPlayback || info.live_user_identity_enum == "LECTURER") {
                        LivePullActivity.start(this.info.resourcesId)
                    } else {
                        LiveDetailActivity.start(context, this.info.resourcesId)
                    }
                }
                else -> {
                    LiveDetailActivity.start(context, this.info.resourcesId)
                }
            }
        }
    }
}
