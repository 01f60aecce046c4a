package com.selnotor.common.entity

import com.selnotor.common.base.IProguardKeep

/**
 * 通用Nav item
 */
class CommonNavElementItem : IProguardKeep {

    /* item的动作名称 */
    var itemName: String = ""

    /* item的图标资源id */
    var itemIcon: Int? = null

    /* item的背景资源id */
    var itemBackground: Int? = null

    /* item的文字颜色id */
    var itemTextColor: Int? = null

    /* item的文字大小 */
    var itemTextSize: Float? = null

    /* 点击响应 */
    var callback: ((Any) -> Unit)? = null

}
