/*
 * Completes an area load: caches the list in the provider's areaCache under its parent id, then
 * forwards it as level-3 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class AreaLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                         private val provider: AdressProvinceCascadeDataProvider,
                         private val parentId: Int) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        // Null is not cached, so a later request reloads; the picker gets an empty list.
        if (data != null) {
            provider.areaCache[parentId] = data
        }
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 3) } ?: emptyList())
    }
}
