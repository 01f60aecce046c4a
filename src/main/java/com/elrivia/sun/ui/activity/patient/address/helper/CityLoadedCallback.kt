/*
 * Completes a city load: caches the list in the provider's cityCache under its parent id, then
 * forwards it as level-2 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class CityLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                         private val provider: AdressProvinceCascadeDataProvider,
                         private val parentId: Int) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        // Null is not cached, so a later request reloads; the picker gets an empty list.
        if (data != null) {
            provider.cityCache[parentId] = data
        }
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 2) } ?: emptyList())
    }
}
