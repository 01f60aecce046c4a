/*
 * Supplies each level of a province, city, county and street cascade picker from in-memory caches,
 * and falls back to asynchronous lookups on the province helper when a level is not cached. Each
 * level answers through a callback that maps AreaInfo entries to CascadeItem values tagged with
 * the level they are shown at. While serving data, it also resolves the default names given at
 * construction into one target id per level, so a caller can preselect them. Nothing in this class
 * fills the caches; instead, the loader callbacks receive this instance along with the caller's
 * callback.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeDataSource
import com.elrivia.sun.ui.widget.cascade.CascadeItem

class CascadeProvinceDataSource(
    private val province: AdressProvince,
    private val defaultProvinceName: String,
    private val defaultCityName: String,
    private val defaultCountyName: String,
    private val defaultStreetName: String
) : CascadeDataSource {
    /**
     * Provinces are kept in one flat list, while the lower-level caches are keyed by the parent's
     * id.
     */
    val provinceCache = mutableListOf<AreaInfo>()
    val cityCache = mutableMapOf<Int, List<AreaInfo>>()
    val areaCache = mutableMapOf<Int, List<AreaInfo>>()
    val townCache = mutableMapOf<Int, List<AreaInfo>>()

    /**
     * Each target stays null when its default name is blank or when no entry's areaName equals it
     * exactly.
     */
    var targetProvinceId: Int? = null
    var targetCityId: Int? = null
    var targetCountyId: Int? = null
    var targetStreetId: Int? = null

    override fun provideFirstLevelData(callback: (List<CascadeItem>) -> Unit) {
        if (provinceCache.isNotEmpty()) {
            findProvinceId()
            callback(provinceCache.map { CascadeDataProvider.toCascadeItem(it, 1) })
        } else {
            province.getProvince(ProvinceWithDefaultsLoadedCallback(callback, this))
        }
    }

    /**
     * Unlike the lower levels, this search runs on every cached call, so it can overwrite an
     * earlier targetProvinceId, even setting it back to null.
     */
    fun findProvinceId() {
        if (defaultProvinceName.isNotBlank()) {
            val provinceInfo = provinceCache.find { it.areaName == defaultProvinceName }
            targetProvinceId = provinceInfo?.id
        }
    }

    override fun provideNextLevelData(
        parentId: Int,
        level: Int,
        callback: (List<CascadeItem>) -> Unit
    ) {
        // The level argument names the parent's level, so items come back one level deeper: level
        // 1 with parentId 11 reads cityCache[11] and tags the items as level 2.
        when (level) {
            1 -> {
                // 获取市级数据
                val cities = cityCache[parentId]
                // A cached empty list still counts as a hit, because only null triggers a load.
                if (cities != null) {

                    findCityId(cities)

                    callback(cities.map { CascadeDataProvider.toCascadeItem(it, 2) })
                } else {
                    province.getCity(parentId, CityWithDefaultsLoadedCallback(callback, this, parentId))
                }
            }

            2 -> {
                // 获取区级数据
                val areas = areaCache[parentId]
                if (areas != null) {

                    findCountyId(areas)

                    callback(areas.map { CascadeDataProvider.toCascadeItem(it, 3) })
                } else {
                    province.getArea(parentId, AreaWithDefaultsLoadedCallback(callback, this, parentId))
                }
            }

            3 -> {
                // 获取街道数据
                val towns = townCache[parentId]
                if (towns != null) {

                    findStreetId(towns)

                    callback(towns.map { CascadeDataProvider.toCascadeItem(it, 4) })
                } else {
                    province.getArea(parentId, TownWithDefaultsLoadedCallback(callback, this, parentId))
                }
            }

            else -> {
                // 没有下一级数据
                callback(emptyList())
            }
        }
    }

    fun findCityId(cities: List<AreaInfo>) {
        // The search runs only while no city target is set, so the first match is kept across
        // later calls with other parents; a miss leaves the target null so a later list can try
        // again.
        if (defaultCityName.isNotBlank() && targetCityId == null) {
            val cityInfo = cities.find { it.areaName == defaultCityName }
            targetCityId = cityInfo?.id
        }
    }

    fun findCountyId(areas: List<AreaInfo>) {
        if (defaultCountyName.isNotBlank() && targetCountyId == null) {
            val areaInfo = areas.find { it.areaName == defaultCountyName }
            targetCountyId = areaInfo?.id
        }
    }

    fun findStreetId(towns: List<AreaInfo>) {
        if (defaultStreetName.isNotBlank() && targetStreetId == null) {
            val townInfo = towns.find { it.areaName == defaultStreetName }
            targetStreetId = townInfo?.id
        }
    }
}
