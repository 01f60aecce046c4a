/*
 * Describes one live session on a doctor's personal page, with its status, a playback flag and
 * count fields kept as strings. The companion builds two local sample sessions, a preview and then
 * a replay, each flagged isMockData and given a drawable cover. view_num sits after the companion
 * but is an ordinary instance field like the others.
 */
package com.elrivia.sun.entity.doctor

import com.elrivia.sun.R
import kotlin.jvm.JvmStatic

class DoctorPersonLiveEntity : DoctorMockEntity() {
    var name: String? = null
    var live_time: String? = null
    var subscribe_num: String? = null
    var message_num: String? = null
    var like_num: String? = null
    var buy_nums: String? = null
    var doctor_name: String? = null
    var cover: String? = null
    var stick = false
    var status: String? = null
    var playback = false
    var live_id = 0

    companion object {
        /**
         * The order is fixed, with the preview sample first and the playback one second, and each
         * call makes new objects.
         */
        @JvmStatic
        fun mockList(): List<DoctorPersonLiveEntity> {
            val list: MutableList<DoctorPersonLiveEntity> =
                ArrayList()
            list.add(mockLivePredictionData())
            list.add(mockLivePlayBackData())
            return list
        }

        private fun mockLivePlayBackData(): DoctorPersonLiveEntity {
            val entity =
                DoctorPersonLiveEntity()
            entity.name = "抑郁症快感缺失的识别与治疗方式"
            entity.live_time = "12-12 19:00-20:00"
            entity.subscribe_num = "3032"
            entity.message_num = "324"
            entity.like_num = "30"
            entity.buy_nums = "1"
            entity.status = "FINISH" //回放
            entity.isMockData = true
            entity.mockCoverResId = R.drawable.doctor_person_live_reback
            // Only this sample sets playback to true; the preview keeps the default false.
            entity.playback = true
            return entity
        }


        //预告
        private fun mockLivePredictionData(): DoctorPersonLiveEntity {
            val entity =
                DoctorPersonLiveEntity()
            entity.name = "李华-抑郁症惰性抑郁症惰性抑郁症惰性"
            entity.live_time = "11-26 16:30-17"
            entity.subscribe_num = "302"
            entity.message_num = "0"
            entity.like_num = "0"
            entity.buy_nums = "0"
            // The counts are strings, so "0" here is text. For both samples, live_id stays 0 and
            // cover stays null.
            entity.status = "WILL" //预告
            entity.isMockData = true
            entity.mockCoverResId = R.drawable.doctor_person_live_reback
            return entity
        }
    }

    var view_num: String? = null
}
