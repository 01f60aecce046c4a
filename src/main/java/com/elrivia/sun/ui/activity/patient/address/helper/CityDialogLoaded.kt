/*
 * Starts a chain that turns default address names into an id path for the cascade dialog. It
 * matches the default city in the loaded city list. Then it either loads counties for that city or
 * shows the dialog with the ids found so far.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import kotlin.jvm.internal.Ref

internal class CityDialogLoaded(
    private val localDefaultCity: Ref.ObjectRef<String?>,
    private val provinceId: Int?,
    private val localDefaultCounty: Ref.ObjectRef<String?>,
    private val province: AdressProvince,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val maxLevel: Int,
    private val defaultLoadFinish: (() -> Unit)?,
    private val localDefaultStreet: Ref.ObjectRef<String?>
) : ((List<AreaInfo>?) -> Unit) {
    override fun invoke(it: List<AreaInfo>?) {
        // A blank default city skips the search, so at most the province id reaches the dialog.
        val cityId = if (localDefaultCity.element.isNullOrBlank()) {
            null
        } else {
            it?.find { it.areaName == localDefaultCity.element }?.id
        }

        // Ids are ordered from the top level down; for example, province 5 and matched city 51
        // give [5, 51]. The same list is passed on and extended by the county step.
        val ids = arrayListOf<Int>()
        if (provinceId != null) {
            ids.add(provinceId)
        }
        if (cityId != null) {
            ids.add(cityId)
        }
        //如果区县名字为空，那么不继续加载
        if (cityId != null && !localDefaultCounty.element.isNullOrBlank()) {
            province.getArea(
                cityId,
                CountyDialogLoaded(
                    localDefaultStreet,
                    maxLevel,
                    province,
                    context,
                    fragmentManager,
                    ids,
                    defaultLoadFinish,
                    localDefaultCounty
                )
            )
        } else {
            // The chain ends here, and defaultLoadFinish runs right after the dialog is asked to
            // show.
            province.showCascadeDialogWithIds(context, fragmentManager, maxLevel, ids)
            defaultLoadFinish?.invoke()
        }
    }
}
