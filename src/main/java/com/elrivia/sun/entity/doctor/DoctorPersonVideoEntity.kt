/*
 * Describes one video entry with its links, counts, author, title and review status, and works out
 * from status and stick which state markers apply. Counts and duration are kept as strings. The
 * companion builds two placeholder entries flagged as mock data. They have different covers,
 * titles and counts, and set no urls or id.
 */
package com.elrivia.sun.entity.doctor

import kotlin.jvm.JvmStatic

class DoctorPersonVideoEntity : DoctorMockEntity() {
    var hfive_url: String? = null
    var hfive_detail_url: String? = null
    var duration: String? = null
    var watch_num: String? = null
    var like_num: String? = null
    var collection_num: String? = null
    var buy_nums: String? = null
    var doctor_name: String? = null
    var name: String? = null
    var publish_time: String? = null
    var cover: String? = null
    /**
     * Stays 0 unless assigned, as in both mock entries.
     */
    var video_id: Int = 0

    /**
     * Matched by exact, case-sensitive string; a null or any other value makes all three checks
     * below false.
     */
    var status: String? = null
    var stick: Boolean = false
    /**
     * The pinned state needs both stick and APPROVE, so a stuck entry that is still PENDING
     * reports only pending.
     */
    fun showStick() = (stick && status == "APPROVE")
    fun showPending() = status == "PENDING"
    fun showNotPass() = status == "NOT_PASS"

    companion object {
        @JvmStatic
        fun mockList(): List<DoctorPersonVideoEntity> {
            val mockList = mutableListOf<DoctorPersonVideoEntity>()
            mockList.add(mockPersonVideoData1())
            mockList.add(mockPersonVideoData2())
            return mockList
        }

        private fun mockPersonVideoData1(): DoctorPersonVideoEntity {
            val entity = DoctorPersonVideoEntity()
            entity.isMockData = true
            entity.mockCoverResId = 2131231121
            entity.name = "健脑手指操～齐动手，共建脑，防痴呆"
            entity.publish_time = "2022-04-14 16:30"
            entity.watch_num = "3032"
            entity.collection_num = "324"
            entity.like_num = "30"
            entity.duration = "46:21"
            entity.buy_nums = "1"
            return entity
        }

        private fun mockPersonVideoData2(): DoctorPersonVideoEntity {
            val entity = DoctorPersonVideoEntity()
            entity.isMockData = true
            entity.mockCoverResId = 2131231122
            entity.name = "原研多奈哌齐治疗阿尔滋海默病作用机制"
            entity.publish_time = "2022-03-14 16:30"
            entity.watch_num = "1032"
            entity.collection_num = "324"
            entity.like_num = "771"
            entity.buy_nums = "1"
            entity.duration = "46:21"
            return entity
        }
    }
}
