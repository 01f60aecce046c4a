package com.elrivia.sun.ui.widget.cascade

/**
 * 级联数据源接口
 */
interface CascadeDataSource {
    /**
     * 提供第一级数据
     */
    fun provideFirstLevelData(callback: (List<CascadeItem>) -> Unit)
    
    /**
     * 根据父级ID提供下一级数据
     * @param parentId 父级ID
     * @param level 父级所在的级别（从1开始）
     */
    fun provideNextLevelData(parentId: Int, level: Int, callback: (List<CascadeItem>) -> Unit)
}
