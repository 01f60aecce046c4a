/*
 * A zero-argument action that, when invoked, requests draft order import data from the helper,
 * passing a HavaDrafOrderImportListAction built from these same fields.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

internal class HavaDrafOrderImportAction2
    (var helper: RdContinueHelper, var map: HashMap<String, Any>?, var id: Long, var copyId: Long, var inType: String, var unit: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        helper.getNormDrafOrderImportData(map, true, HavaDrafOrderImportListAction(helper, id, copyId, map, inType, unit))
    }
}
