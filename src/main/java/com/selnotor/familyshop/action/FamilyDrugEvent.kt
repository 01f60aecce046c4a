/*
 * Data event that carries an action string, optional text, a key code and an optional list of
 * FamilyDrugInfo entries.
 */
package com.selnotor.familyshop.action

import com.elrivia.sun.immutables.FamilyDrugInfo
import com.selnotor.common.base.IProguardKeep

data class FamilyDrugEvent(val action: String, val data: String?, val keyCode: Int,val carList: List<FamilyDrugInfo>?):IProguardKeep{
    companion object{
        var FINISH="finish"
        var RESULT_DATA="result_data"
    }
}
