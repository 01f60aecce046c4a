/*
 * Returns -1 only when the first item is a Prescription with a drugReplaceSetting and the second
 * is a Prescription without one. Every other pair, including non-Prescription items, returns 0.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem

class PrescriptionReplaceComparator : Comparator<AdapterItem> {
    override fun compare(o1: AdapterItem?, o2: AdapterItem?): Int {
        if (o1 is Prescription && o2 is Prescription) {
            if (o1.drugReplaceSetting != null
                    && o2.drugReplaceSetting == null) return -1

        }
        return 0
    }

}
