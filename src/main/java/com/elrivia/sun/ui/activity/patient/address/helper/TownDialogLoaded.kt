/*
 * Ends the default-id chain by appending the id of the street whose name equals the default
 * street, if one matches. It then always shows the cascade dialog with the collected ids and runs
 * defaultLoadFinish.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import kotlin.jvm.internal.Ref

internal class TownDialogLoaded(
    private val province: AdressProvince,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val maxLevel: Int,
    private val defaultIds: MutableList<Int>,
    private val defaultLoadFinish: (() -> Unit)?,
    private val localDefaultStreet: Ref.ObjectRef<String?>
) : ((List<AreaInfo>?) -> Unit) {
    override fun invoke(it: List<AreaInfo>?) {
        // Despite its name, countyId holds the id of the matched street.
        val countyId = it?.find { it.areaName == localDefaultStreet.element }?.id
        countyId?.let { defaultIds.add(it) }

        province.showCascadeDialogWithIds(context, fragmentManager, maxLevel, defaultIds)
        defaultLoadFinish?.invoke()
    }
}
