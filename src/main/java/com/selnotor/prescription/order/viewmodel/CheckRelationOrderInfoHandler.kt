/*
 * A PrescriptionRelationInfo callback whose invoke body is empty, so the received value is
 * discarded.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.prescription.order.vo.PrescriptionRelationInfo

object CheckRelationOrderInfoHandler : (@ParameterName(name = "it") PrescriptionRelationInfo) -> Unit {
    override fun invoke(it: PrescriptionRelationInfo) {
    }
}
