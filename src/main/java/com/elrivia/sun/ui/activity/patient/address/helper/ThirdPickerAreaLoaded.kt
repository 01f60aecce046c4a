/*
 * Shows the third picker once areas for a city arrive; if the area list is null or empty, it first
 * puts in a single "其他" entry with id -1, and a non-empty list leaves areaData as it is.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.content.Context
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo

internal class ThirdPickerAreaLoaded(
    private val province: AdressProvince,
    private val context: Context
) : ((List<AreaInfo>?) -> Unit) {
    override fun invoke(areas: List<AreaInfo>?) {
        if (areas.isNullOrEmpty()) {
            val otherArea = AreaInfo()
            otherArea.areaName = "其他"
            otherArea.id = -1
            province.areaData = arrayListOf(otherArea)
        }
        province.showThirdPicker(context)
    }
}
