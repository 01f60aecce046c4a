/*
 * Jackson model of one doctor; the flags are nullable Booleans defaulting to false, while
 * questionnaire comes as a String.
 */
package com.selnotor.familyshop.doctortime

import com.fasterxml.jackson.annotation.JsonProperty

//医生信息
class DoctorBo {

    var selected:Boolean=false
    @JsonProperty("all_doctor_visit_close")//是否关闭加号
    var allDoctorVisitClose: Boolean? = false

    @JsonProperty("avatar")//头像
    var avatar: String? = null

    /**
     * Nullable with a 0 default, so a missing id reads 0 but a JSON null reads null.
     */
    @JsonProperty("id")//id
    var id: Long? = 0

    @JsonProperty("level")//等级
    var level: String? = null

    @JsonProperty("name")//名称
    var name: String? = null

    @JsonProperty("hospital")//医院
    var hospital: String? = null

    @JsonProperty("questionnaire")//是否需要问卷
    var questionnaire: String? = null

    @JsonProperty("title")//职称
    var title: String? = null

    @JsonProperty("medicine")//是否有门店
    var medicine: Boolean? = false

    @JsonProperty("auth_level")//资质等级
    var authLevel: String? = null
}
