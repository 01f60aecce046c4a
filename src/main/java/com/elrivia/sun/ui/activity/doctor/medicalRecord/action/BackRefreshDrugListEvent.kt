/*
 * Event whose needRefresh flag tells whether a drug list should reload.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.action

import com.selnotor.common.base.IProguardKeep

data class BackRefreshDrugListEvent(val needRefresh: Boolean) : IProguardKeep {
    companion object {
        var RESULT_DATA = "result_data"
    }
}
