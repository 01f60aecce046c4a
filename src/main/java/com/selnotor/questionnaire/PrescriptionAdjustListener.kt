/*
 * Callback that is given a Prescription when it is adjusted; the value may be null.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.immutables.Prescription

interface PrescriptionAdjustListener {
    fun onAdjust(prescription: Prescription?)
}
