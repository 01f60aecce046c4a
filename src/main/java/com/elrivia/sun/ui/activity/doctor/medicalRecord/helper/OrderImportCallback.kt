/*
 * Callback that passes a received list of import questions, with its stored ids, prescriptions and
 * type, to orderImportToNext.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.immutables.Prescription

internal class OrderImportCallback (val helper: RdContinueHelper, val id: Long, val copyId: Long, val carList: List<Prescription>, val inType: String) : (List<ImportQuestions>?) -> Unit {
    override fun invoke(result: List<ImportQuestions>?) {
        // A null result becomes an empty list, so orderImportToNext always gets a non-null list.
        helper.orderImportToNext(id,copyId, carList, inType, result ?: emptyList() ,true )
    }
}
