/*
 * Jackson model of one drug line in AppointmentDetail.drugList; every field, drugCount included,
 * is a nullable String, so counts need parsing before arithmetic.
 */
package com.selnotor.familyshop.doctortime

import com.fasterxml.jackson.annotation.JsonProperty

//接诊之后处方详情信息
class DrugInfo3 {
    @JsonProperty("drug_name")
    var drugName: String? = null

    @JsonProperty("old_drug_name")
    var oldDrugName: String? = null

    @JsonProperty("drug_count")
    var drugCount: String? = null

    @JsonProperty("dose_units")
    var doseUnits: String? = null

    @JsonProperty("spec")
    var spec: String? = null
}
