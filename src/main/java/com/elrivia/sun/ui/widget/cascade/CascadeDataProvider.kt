/*
 * Serves the levels of a region picker from four flat AreaInfo lists held in memory. Each result
 * is turned into a CascadeItem tagged with its depth. The first level is the whole province list.
 * Each later level is the list one depth below, filtered by the parent's id. Callbacks run
 * synchronously, before the method returns. The companion converts items in both directions, and
 * the area and city codes travel in extra.
 */
package com.elrivia.sun.ui.widget.cascade

import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo

/**
 * 省市区级联数据提供者
 */
class CascadeDataProvider(
    private val provinceList: List<AreaInfo>,
    private val cityList: List<AreaInfo>,
    private val areaList: List<AreaInfo>,
    private val townList: List<AreaInfo>? = null
) : CascadeDataSource {
    
    override fun provideFirstLevelData(callback: (List<CascadeItem>) -> Unit) {
        val items = provinceList.map { it.toCascadeItem(level = 1) }
        callback(items)
    }
    
    /**
     * Here level is the parent's level. For example, parentId 5 with level 1 returns the cityList
     * entries whose parentId is 5, tagged level 2. Level 3 returns an empty list when townList is
     * null, and any other level returns an empty list.
     */
    override fun provideNextLevelData(parentId: Int, level: Int, callback: (List<CascadeItem>) -> Unit) {
        val items = when (level) {
            1 -> {
                // 省级 -> 市级数据
                cityList.filter { it.parentId == parentId }
                    .map { it.toCascadeItem(level = 2) }
            }
            2 -> {
                // 市级 -> 区县级数据
                areaList.filter { it.parentId == parentId }
                    .map { it.toCascadeItem(level = 3) }
            }
            3 -> {
                // 区县级 -> 乡镇级数据
                townList?.filter { it.parentId == parentId }
                    ?.map { it.toCascadeItem(level = 4) }
                    ?: emptyList()
            }
            else -> emptyList()
        }
        callback(items)
    }
    
    companion object {
        /**
         * 将AreaInfo转换为CascadeItem
         */
        fun AreaInfo.toCascadeItem(level: Int): CascadeItem {
            // A null name or code becomes "", so no null value goes into the non-null extra map.
            return CascadeItem(
                id = this.id,
                name = this.areaName ?: "",
                parentId = this.parentId,
                level = level,
                extra = mapOf(
                    "areaCode" to (this.areaCode ?: ""),
                    "cityCode" to (this.cityCode ?: "")
                )
            )
        }
        
        /**
         * On the JVM, both the extension above and this function would compile to
         * toCascadeItem(AreaInfo, int). The renamed JVM name avoids that signature clash.
         */
        @JvmName("toCascadeItemOf")
        fun toCascadeItem(info: AreaInfo, level: Int): CascadeItem = info.toCascadeItem(level)

        /**
         * 将选中的CascadeItem列表转换为AreaInfo列表
         */
        fun convertToAreaInfoList(selectedItems: List<CascadeItem>): List<AreaInfo> {
            return selectedItems.map { item ->
                AreaInfo().apply {
                    this.id = item.id
                    this.areaName = item.name
                    this.parentId = item.parentId
                    this.level = item.level
                    // With as?, a missing or non-String code stays null, while a "" stored by
                    // toCascadeItem comes back as "" rather than null.
                    item.extra?.let { extra ->
                        this.areaCode = extra["areaCode"] as? String
                        this.cityCode = extra["cityCode"] as? String
                    }
                }
            }
        }
    }
}
