/*
 * Scrolls the helper's shared questionnaire list to a captured position, and does nothing when the
 * model or its list is null.
 */
package com.selnotor.questionnaire

/** 问卷列表滚动到咨询提示所在位置 */
internal class ConsultTipsScrollAction(
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        EditQuestionnaireHelper.questionModel?.recyclerView?.scrollToPosition(position)
    }
}
