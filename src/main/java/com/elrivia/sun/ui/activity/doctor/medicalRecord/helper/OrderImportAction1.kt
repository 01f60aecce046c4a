/*
 * A zero-argument action that, when invoked, forwards its stored ids, prescription list, type and
 * import questions unchanged to the helper's orderImportToNext.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.immutables.Prescription

internal class OrderImportAction1 (val helper: RdContinueHelper, val id: Long, val copyId: Long, val carList: List<Prescription>, val inType: String, val impNoData: List<ImportQuestions>) : () -> Unit {
    override fun invoke() {
        helper.orderImportToNext(id,copyId,carList,inType,impNoData)
    }
}
