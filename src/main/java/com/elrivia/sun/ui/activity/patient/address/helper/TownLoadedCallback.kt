/*
 * Completes a town load: caches the list in the provider's townCache, then forwards level-4
 * CascadeItems with an id -1 not-set entry appended, matching the provider's cache-hit path.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class TownLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                         private val provider: AdressProvinceCascadeDataProvider,
                         private val parentId: Int) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        // Null is not cached and gets no not-set entry, only an empty list.
        if (data == null) {
            callback(emptyList())
        } else {
            provider.townCache[parentId] = data
            var list = data.map { CascadeDataProvider.toCascadeItem(it, 4) }.toMutableList()
            list.add(CascadeItem(-1, AdressProvince.BASE_NOT_SET_TOWN, parentId, 4))
            callback(list)
        }
    }
}
