/*
 * Forms the second step of the default-id chain. It matches the default county in the loaded areas
 * and appends its id. Then it either loads streets or shows the cascade dialog.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import kotlin.jvm.internal.Ref

internal class CountyDialogLoaded(
    private val localDefaultStreet: Ref.ObjectRef<String?>,
    private val maxLevel: Int,
    private val province: AdressProvince,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val defaultIds: MutableList<Int>,
    private val defaultLoadFinish: (() -> Unit)?,
    private val localDefaultCounty: Ref.ObjectRef<String?>
) : ((List<AreaInfo>?) -> Unit) {
    override fun invoke(areas: List<AreaInfo>?) {
        // A null list, or no exact name match, gives null, and the dialog then opens with only the
        // ids gathered before this step.
        val countyId = areas?.find { it.areaName == localDefaultCounty.element }?.id
        countyId?.let {
            defaultIds.add(it)
        }
        // Streets load only when a street default exists and maxLevel is above 3, so with maxLevel
        // 3 the chain stops at the county.
        if (countyId != null && !localDefaultStreet.element.isNullOrBlank() && maxLevel > 3)
            province.getTown(
                countyId,
                TownDialogLoaded(
                    province,
                    context,
                    fragmentManager,
                    maxLevel,
                    defaultIds,
                    defaultLoadFinish,
                    localDefaultStreet
                )
            )
        else {
            province.showCascadeDialogWithIds(context, fragmentManager, maxLevel, defaultIds)
            defaultLoadFinish?.invoke()
        }
    }
}
