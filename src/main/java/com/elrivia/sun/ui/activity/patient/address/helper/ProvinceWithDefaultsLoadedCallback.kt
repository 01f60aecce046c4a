/*
 * Province-load callback for CascadeProvinceDataSource: appends the list to provinceCache, runs
 * findProvinceId, then forwards level-1 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class ProvinceWithDefaultsLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                                         private val provider: CascadeProvinceDataSource) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        if (data != null) {
            // findProvinceId takes no argument and runs after addAll has stored the data; null
            // skips both.
            provider.provinceCache.addAll(data)
            provider.findProvinceId()
        }
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 1) } ?: emptyList())
    }
}
