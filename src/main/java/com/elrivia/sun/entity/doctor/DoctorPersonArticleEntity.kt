/*
 * Describes one article on a doctor's personal page, with status checks that decide which badge to
 * show. The companion builds a fixed two-item list of local sample articles. These samples set
 * isMockData and mockCoverResId and leave cover null.
 */
package com.elrivia.sun.entity.doctor

import com.elrivia.sun.R
import kotlin.jvm.JvmStatic

class DoctorPersonArticleEntity : DoctorMockEntity() {
    var article_id = 0
    var name: String? = null
    var publish_time: String? = null
    var watch_num: String? = null
    var collection_num: String? = null
    var like_num: String? = null
    var buy_nums: String? = null
    var doctor_name: String? = null
    var hfive_url: String? = null
    var hfive_detail_url: String? = null
    var cover: String? = null
    var stick = false
    var status: String? = null

    // NOT_PASS：未通过
    // PENDING：审核中
    // APPROVE：已上架
    //是否显示 审核中
    fun showPending(): Boolean {
        // The match is exact and case-sensitive, so a null status fails every one of these checks.
        return status == "PENDING"
    }

    //是否显示 审核未通过
    fun showNotPass(): Boolean {
        return status == "NOT_PASS"
    }

    //是否显示 置顶
    fun showStick(): Boolean {
        // The pin shows only for approved articles, so a stick article that is still PENDING or
        // NOT_PASS gets no pin.
        return stick && status == "APPROVE"
    }

    companion object {
        /**
         * JvmStatic lets Java callers use DoctorPersonArticleEntity.mockList() directly. Each call
         * builds two new entities in a fixed order.
         */
        @JvmStatic
        fun mockList(): List<DoctorPersonArticleEntity> {
            val list: MutableList<DoctorPersonArticleEntity> =
                ArrayList()
            list.add(mockArticleData1())
            list.add(mockArticleData2())
            return list
        }

        private fun mockArticleData1(): DoctorPersonArticleEntity {
            // The sample entities keep status null, so none of them shows a pending, not-pass or
            // pin badge, and article_id stays 0.
            val entity =
                DoctorPersonArticleEntity()
            entity.name = "居家隔离，如何教您的患者避免病情复发"
            entity.publish_time = "2021-12-23 19:00"
            entity.watch_num = "3032"
            entity.collection_num = "324"
            entity.like_num = "30"
            entity.buy_nums = "1"
            entity.isMockData = true
            entity.mockCoverResId = R.drawable.doctor_person_mock_cover3
            return entity
        }

        private fun mockArticleData2(): DoctorPersonArticleEntity {
            val entity =
                DoctorPersonArticleEntity()
            entity.name = "老年人心理健康问题该如何解决？"
            entity.publish_time = "2021-12-26 19:00"
            entity.watch_num = "1412"
            entity.collection_num = "313"
            entity.like_num = "288"
            entity.buy_nums = "1"
            entity.isMockData = true
            entity.mockCoverResId = R.drawable.doctor_person_mock_cover2
            return entity
        }
    }
}
