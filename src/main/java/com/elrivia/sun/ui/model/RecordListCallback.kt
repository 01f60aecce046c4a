/*
 * Turns a record page response into the view model's list, with a null body treated as empty and
 * the preselected record checked.
 */
package com.elrivia.sun.ui.model

import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.net.callback.SimpleApiCallback

class RecordListCallback(private val selecedRecordId: Long, private val model: ScanDoctorFreeChatRecordListViewModel) : SimpleApiCallback<PageDTO<AppointmentRecord>>() {

    override fun handleResponse(dto: PageDTO<AppointmentRecord>?) {

        val list = dto?.list ?: arrayListOf()
        // A value of -1 means nothing is preselected; find checks only the first record whose id
        // matches.
        if (selecedRecordId != -1.toLong()) {
            list.find { it.id == selecedRecordId }?.setChecked(true)
        }

        model.patientRecordList.value = list

    }
}
