/*
 * Callback that receives the confirmed questionnaire answers, keyed by Long ids.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.entity.AnswerList

fun interface AnswerConfirmListener {
    fun onConfirm(answers: Map<Long, AnswerList>)
}
