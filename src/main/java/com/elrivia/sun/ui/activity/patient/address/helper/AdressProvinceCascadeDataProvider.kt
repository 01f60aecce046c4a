/*
 * Serves a cascade address picker its province, city, area and town lists level by level, reading
 * the in-memory caches first and otherwise loading through AdressProvince; the callback objects
 * store each loaded list into these public caches, then pass CascadeItems on.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeDataSource
import com.elrivia.sun.ui.widget.cascade.CascadeItem

/**
 * 省市区级联地址数据提供者
 *
 */
class AdressProvinceCascadeDataProvider(private val province: AdressProvince) : CascadeDataSource {
    // 缓存
    val provinceCache = mutableListOf<AreaInfo>()
    /**
     * Keyed by parent id; lookups use containsKey, so a stored empty list still counts as loaded.
     */
    val cityCache = mutableMapOf<Int, List<AreaInfo>>()
    val areaCache = mutableMapOf<Int, List<AreaInfo>>()
    val townCache = mutableMapOf<Int, List<AreaInfo>>()

    override fun provideFirstLevelData(callback: (data: List<CascadeItem>) -> Unit) {
        // An empty province result leaves this list empty, so the next call loads again.
        if (provinceCache.isNotEmpty()) {
            callback(provinceCache.map { CascadeDataProvider.toCascadeItem(it, 1) })
        } else {
            province.getProvince(ProvinceLoadedCallback(callback, this))
        }
    }

    override fun provideNextLevelData(parentId: Int, level: Int, callback: (data: List<CascadeItem>) -> Unit) {
        // level is the parent's level and children are tagged level + 1, e.g. 2 for a province's
        // cities; other levels get an empty list.
        when (level) {
            1 -> {
                if (cityCache.containsKey(parentId)) {
                    callback(cityCache[parentId]?.map { CascadeDataProvider.toCascadeItem(it, 2) }.orEmpty())
                } else {
                    province.getCity(parentId, CityLoadedCallback(callback, this, parentId))
                }
            }
            2 -> {
                if (areaCache.containsKey(parentId)) {
                    callback(areaCache[parentId]?.map { CascadeDataProvider.toCascadeItem(it, 3) }.orEmpty())
                } else {
                    province.getArea(parentId, AreaLoadedCallback(callback, this, parentId))
                }
            }
            3 -> {
                if (townCache.containsKey(parentId)) {
                    // Cached towns are extended with an id -1 not-set entry, so 3 towns reach the
                    // picker as 4 items.
                    callback(townCache[parentId]?.map { CascadeDataProvider.toCascadeItem(it, 4) }?.toMutableList()?.apply {
                        add(
                            CascadeItem(
                                -1,
                                AdressProvince.BASE_NOT_SET_TOWN,
                                parentId, 4
                            )
                        )
                    }.orEmpty())
                }else{
                    province.getArea(parentId,TownLoadedCallback(callback, this, parentId))

                }
            }
            else -> callback(emptyList())
        }
    }
}
