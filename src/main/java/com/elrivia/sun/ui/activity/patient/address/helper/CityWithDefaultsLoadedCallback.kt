/*
 * City-load callback for CascadeProvinceDataSource: caches the list under its parent id, runs
 * findCityId on it, then forwards level-2 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class CityWithDefaultsLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                                     private val provider: CascadeProvinceDataSource,
                                     private val parentId: Int) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        // findCityId runs only for non-null data, after the cache write; null skips both and
        // forwards an empty list.
        if (data != null) {
            provider.cityCache[parentId] = data
            provider.findCityId(data)
        }
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 2) } ?: emptyList())
    }
}
