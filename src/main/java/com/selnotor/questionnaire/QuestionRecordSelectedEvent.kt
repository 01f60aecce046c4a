/*
 * Event that carries one selected AppointmentRecord to whoever handles it.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.entity.AppointmentRecord

data class QuestionRecordSelectedEvent(val record: AppointmentRecord)
