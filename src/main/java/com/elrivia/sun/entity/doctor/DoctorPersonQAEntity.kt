/*
 * Holds one question with its label and list of answers, and builds placeholder questions flagged
 * as mock data, each with a cover resource and a single answer.
 */
package com.elrivia.sun.entity.doctor

import kotlin.jvm.JvmStatic

class DoctorPersonQAEntity : DoctorMockEntity() {
    var label: String? = null
    var question: String? = null
    var answer_list: ArrayList<DoctorPersonQAItemEntity>? = null

    companion object {
        @JvmStatic
        fun mockList(): List<DoctorPersonQAEntity> {
            // The two entries come from separate calls, so they have the same content but are
            // distinct objects; editing one leaves the other unchanged.
            return mutableListOf<DoctorPersonQAEntity>().apply {
                this.add(mockPersonQAData())
                this.add(mockPersonQAData())
            }
        }

        private fun mockPersonQAData(): DoctorPersonQAEntity {
            val entity = DoctorPersonQAEntity()
            entity.isMockData = true
            entity.mockCoverResId = 2131231121
            entity.label = "标签"
            entity.question = "题目"

            val answerList = ArrayList<DoctorPersonQAItemEntity>()
            val answerEntity = DoctorPersonQAItemEntity()
            answerEntity.answer = "答案"
            answerEntity.commit_time = "时间"
            answerList.add(answerEntity)
            entity.answer_list = answerList
            return entity
        }
    }
}
