/*
 * Completes a province load: appends the list to the provider's provinceCache and forwards it as
 * level-1 CascadeItems.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class ProvinceLoadedCallback(private val callback: (data: List<CascadeItem>) -> Unit,
                             private val provider: AdressProvinceCascadeDataProvider) : (List<AreaInfo>?) -> Unit {

    override fun invoke(data: List<AreaInfo>?) {
        // addAll appends to whatever provinceCache already holds; null leaves it untouched and
        // forwards an empty list.
        if (data != null) {
            provider.provinceCache.addAll(data)
        }
        callback(data?.map { CascadeDataProvider.toCascadeItem(it, 1) } ?: emptyList())
    }
}
