/*
 * Town-load callback for CascadeProvinceDataSource: caches the list under its parent id, runs
 * findStreetId on it, then forwards level-4 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class TownWithDefaultsLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                                     private val provider: CascadeProvinceDataSource,
                                     private val parentId: Int) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        if (data != null) {
            provider.townCache[parentId] = data
            provider.findStreetId(data)
        }
        // Unlike TownLoadedCallback, no not-set entry is appended here; null data forwards an
        // empty list.
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 4) } ?: emptyList())
    }
}
