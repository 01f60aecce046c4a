/*
 * Turns a loaded province list into the next step of a cascading area picker. If the default
 * province name matches an entry, it asks AdressProvince for that province's cities and passes a
 * CityDialogLoaded carrying the remaining defaults. Otherwise it opens the cascade dialog with no
 * preselected ids and calls defaultLoadFinish at once. Defaults are read through .element at
 * invoke time, so changes the holder makes before the callback fires are seen.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import kotlin.jvm.internal.Ref

internal class CascadeProvinceCallback(
    private val localDefaultProvince: Ref.ObjectRef<String?>,
    private val addressProvince: AdressProvince,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val maxLevel: Int,
    private val defaultLoadFinish: (() -> Unit)?,
    private val localDefaultCity: Ref.ObjectRef<String?>,
    private val localDefaultCounty: Ref.ObjectRef<String?>,
    private val localDefaultStreet: Ref.ObjectRef<String?>
) : (List<AreaInfo>?) -> Unit {
    override fun invoke(result: List<AreaInfo>?) {
        // A null or blank default skips the lookup, and a null result or a name with no exact
        // match also yields null, so each case falls back to the dialog.
        val targetProvinceId = if (localDefaultProvince.element.isNullOrBlank()) {
            null
        } else {
            result?.find { it.areaName == localDefaultProvince.element }?.id
        }

        if (targetProvinceId == null) {
            addressProvince.showCascadeDialogWithIds(context, fragmentManager, maxLevel, emptyList())
            defaultLoadFinish?.invoke()
        } else {
            addressProvince.getCity(
                targetProvinceId,
                CityDialogLoaded(
                    localDefaultCity,
                    targetProvinceId,
                    localDefaultCounty,
                    addressProvince,
                    context,
                    fragmentManager,
                    maxLevel,
                    defaultLoadFinish,
                    localDefaultStreet
                )
            )
        }
    }
}
