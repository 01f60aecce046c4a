/*
 * Hides the loading indicator, stores the county list on AdressProvince, then pushes it to the
 * picker.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import io.ganguo.library.ui.LoadingHelper

internal class CountyDataCallback(
    private val addressProvince: AdressProvince
) : (List<AreaInfo>?) -> Unit {
    override fun invoke(result: List<AreaInfo>?) {
        LoadingHelper.hideMaterLoading()
        addressProvince.areaData = result
        // A null or empty result still gives the picker one entry, "其他" with id -1, while areaData
        // keeps the raw result.
        if (result == null || result.isEmpty()) {
            val other = AreaInfo().apply {
                areaName = "其他"
                id = -1
            }
            val list = ArrayList<AreaInfo>().apply { add(other) }
            addressProvince.picker?.setCountyData(list)
        } else {
            addressProvince.picker?.setCountyData(addressProvince.areaData)
        }
    }
}
