package com.selnotor.widget.dialog

/**
 * * @param title：标题 如 保险公司名称
 * * @param desc：描述 如 综合健康保险
 * * @param item：自定义实体，如：根据 title,desc 匹配到的实体
 */
data class InsuranceNameTypeListPickerPickerItem<T>(var title: String? = null, var desc: String? = null, var item: T? = null, var selected: Boolean = false)
