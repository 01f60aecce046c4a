/*
 * Receives stored family-shop drugs and imports them into the questionnaire. It runs only when the
 * fragment's activity passes isActivityInActive and the list is non-null. It then walks the
 * fragment's adapter and passes the drugs, with the option list's adapter, to every item keyed
 * "98" that is an ItemAddPrescription2.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.common.base.isActivityInActive

class FamilyShopPrescriptionCallback(private val fragment:EditQuestionnaireFragment) : (List<Prescription>?) -> Unit {
    override fun invoke(items: List<Prescription>?) {
        if (!fragment.activity.isActivityInActive()) {
            return
        }
        // An empty list is not filtered here and still reaches importJoinData.
        if (items == null) {
            return
        }
        val count = fragment.getSortListAdapter().size()
        for (index in 0 until count) {
            val option = fragment.getSortListAdapter()[index]
            if (null != option && option is QuestionOptionList) {
                val prescriptionItem = option.sortedListAdapter.get("98")
                if (null != prescriptionItem && prescriptionItem is ItemAddPrescription2) {
                    prescriptionItem.importJoinData(fragment.activity, option.sortedListAdapter,items)
                }
            }
        }
    }
}
