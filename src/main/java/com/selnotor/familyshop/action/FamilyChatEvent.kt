/*
 * Immutable data event that carries an action string, a key code and optional text data.
 */
package com.selnotor.familyshop.action

import com.selnotor.common.base.IProguardKeep

data class FamilyChatEvent(val action: String, val keyCode: Int, val data: String?):IProguardKeep{
    companion object{
        var FINISH="finish"
        var RESULT_DATA="result_data"
        var REFRESH="refresh"
    }
}
