/*
 * When invoked, it fetches the normal draft-order import data for `map`. It then hands the result
 * to the same next step with the flag set to true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

class DrafOrderImportNormAction(private val helper: RdContinueHelper,
                                private val map: HashMap<String, Any>?,
                                private val unit: ((String, Boolean) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // The fetched value arrives as `it` and, together with `unit`, is passed straight on.
        helper.getNormDrafOrderImportData(map, true
        ) {
            helper.getDrafOrderImportDataToNext(it, unit, true)
        }
    }
}
