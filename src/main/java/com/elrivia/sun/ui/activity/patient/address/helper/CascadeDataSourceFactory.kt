/*
 * Wraps an AdressProvince callback in a CascadeDataSource, either plainly or together with default
 * names to preselect.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.widget.cascade.CascadeDataSource

object CascadeDataSourceFactory {

    fun createFromCallbackWithFallback(callback: AdressProvince): CascadeDataSource {
        return AdressProvinceCascadeDataProvider(callback)
    }

    fun createFromCallbackWithDefaults(
        callback: AdressProvince,
        defaultProvinceName: String?,
        defaultCityName: String?,
        defaultCountyName: String?,
        defaultTownName: String?
    ): CascadeDataSource {
        // Null default names are turned into empty strings, so CascadeProvinceDataSource never
        // receives null for them.
        return CascadeProvinceDataSource(
            callback,
            defaultProvinceName ?: "",
            defaultCityName ?: "",
            defaultCountyName ?: "",
            defaultTownName ?: ""
        )
    }
}
