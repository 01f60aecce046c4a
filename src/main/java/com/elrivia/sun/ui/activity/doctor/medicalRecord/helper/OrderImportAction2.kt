package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

internal class OrderImportAction2 (val helper: RdContinueHelper, val id: Long, val copyId: Long, val templateId: Long, val inType: String, val carList: List<Prescription>) : () -> Unit {
    /**
     * templateId is used only for the data request; carList reaches orderImportToNext only through
     * the callback.
     */
    override fun invoke() {
        // the sixth parameter keeps its default; the callback is the last parameter
        helper.getNormOrderImportData(id,copyId,templateId,inType,true) { OrderImportCallback(helper,id,copyId, carList, inType).invoke(it) }
    }
}
