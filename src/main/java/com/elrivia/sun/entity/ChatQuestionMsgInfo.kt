/*
 * Holds one chat question message that Jackson decodes from snake_case JSON keys. Three text
 * fields read back as an empty string rather than null, so display code can use them without null
 * checks.
 */
package com.elrivia.sun.entity

import com.fasterxml.jackson.annotation.JsonProperty

class ChatQuestionMsgInfo {
    var prescription: String? = null
    @JsonProperty("basic_sign")
    var basicSign: String? = null

    @JsonProperty("msg_type")
    var msgType: String? = null

    @JsonProperty("drug_apply")
    var drugApply: String? = null
        get() {
            // Only the getter substitutes, so assigning null keeps the stored field null while
            // every read yields "".
            return field ?: ""
        }

    @JsonProperty("operation_desc")
    var operationDesc: String? = null
    @JsonProperty("record_info")
    var recordInfo: String? = null
    @JsonProperty("patient_condition_desc")
    var patientConditionDesc: String? = null
        get() {
            return field ?: ""
        }
    var title: String? = null

    @JsonProperty("patient_tag")
    var patientTag: List<String>? = null
    @JsonProperty("last_record_update_desc")
    var lastRecordUpdateDesc: String? = null
        get() {
            return field ?: ""
        }
}
