package com.elrivia.sun.ui.fragment

enum class ResourcesBuyTabType {
    /**
     * Gets a blank tab label in the buy tab fragment.
     */
    NONE,
    VIDEO,// 视频
    ARTICLE,// 文章
    LIVE// 直播
}
