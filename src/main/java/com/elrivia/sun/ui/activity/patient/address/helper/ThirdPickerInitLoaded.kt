/*
 * Handles the city list for the third picker. With no cities, or when counties are hidden, it
 * fills the missing levels with a "其他" entry of id -1 and shows the picker at once. Otherwise it
 * picks a city and loads its areas, and ThirdPickerAreaLoaded carries on from there.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.content.Context
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import io.ganguo.library.ui.LoadingHelper

internal class ThirdPickerInitLoaded(
    private val province: AdressProvince,
    private val context: Context
) : ((MutableList<AreaInfo>?) -> Unit) {
    override fun invoke(cities: MutableList<AreaInfo>?) {
        if (cities.isNullOrEmpty()) {
            LoadingHelper.hideMaterLoading()

            val otherCity = AreaInfo()
            otherCity.areaName = "其他"
            otherCity.id = -1
            province.cityData = arrayListOf(otherCity)

            val otherArea = AreaInfo()
            otherArea.areaName = "其他"
            otherArea.id = -1
            province.areaData = arrayListOf(otherArea)

            province.showThirdPicker(context)
        } else {
            if (province.hideCounty) {
                LoadingHelper.hideMaterLoading()
                val otherArea = AreaInfo()
                otherArea.areaName = "其他"
                otherArea.id = -1
                province.areaData = arrayListOf(otherArea)
                province.showThirdPicker(context)
            } else {
                // The default is the first city; a non-blank selectedCity is matched against
                // province.cityData, which must be non-null here, and the last equal name wins.
                var defaultCityId = cities[0].id
                if (province.selectedCity.isNotBlank()) {
                    province.cityData!!.forEach { item ->
                        if (province.selectedCity == item.areaName) {
                            defaultCityId = item.id
                        }
                    }
                }
                // On this path the loading indicator is not hidden before the area lookup.
                province.getArea(defaultCityId, ThirdPickerAreaLoaded(province, context))
            }
        }
    }
}
