/*
 * Area-load callback for CascadeProvinceDataSource: caches the list under its parent id, runs
 * findCountyId on it, then forwards level-3 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class AreaWithDefaultsLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                                     private val provider: CascadeProvinceDataSource,
                                     private val parentId: Int) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        // findCountyId runs only for non-null data and after the cache entry is written; null
        // skips both and forwards an empty list.
        if (data != null) {
            provider.areaCache[parentId] = data
            provider.findCountyId(data)
        }
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 3) } ?: emptyList())
    }
}
