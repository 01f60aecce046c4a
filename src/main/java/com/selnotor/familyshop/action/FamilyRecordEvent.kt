/*
 * Data event that pairs an action string and a key code with a Long payload.
 */
package com.selnotor.familyshop.action

import com.selnotor.common.base.IProguardKeep

/**
 * If data is omitted it becomes 0, so a missing payload looks the same as a real zero.
 */
data class FamilyRecordEvent(val action: String, val keyCode: Int, val data: Long = 0):IProguardKeep{
    companion object{
        var FINISH="finish"
        var RESULT_DATA="result_data"
    }
}
