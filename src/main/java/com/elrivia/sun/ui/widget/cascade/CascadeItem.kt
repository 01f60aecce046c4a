package com.elrivia.sun.ui.widget.cascade

/**
 * 级联选择数据项
 * @param id 项目ID
 * @param name 显示名称
 * @param parentId 父级ID（一级选项无需指定）
 * @param level 所属级别（从1开始）
 * @param extra 额外数据（可容纳任意类型数据）
 */
data class CascadeItem(
    val id: Int,
    val name: String,
    val parentId: Int = 0,
    val level: Int = 1,
    val extra: Map<String, Any>? = null
) {
    /**
     * String rendering of an item shows only its name, not the data-class field dump.
     */
    override fun toString(): String = name
}
