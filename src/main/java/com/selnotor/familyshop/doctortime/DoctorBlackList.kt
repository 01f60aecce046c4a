/*
 * Jackson model pairing an all-blacklisted flag with a nullable list of DoctorBo entries.
 */
package com.selnotor.familyshop.doctortime

import com.fasterxml.jackson.annotation.JsonProperty

//医生黑名单
class DoctorBlackList {
    @JsonProperty("all_black_list")
    var allBlackList: Boolean = false
    @JsonProperty("doctor_bo_list")//医生列表
    var doctorBoList:List<DoctorBo>?=null
}
