/*
 * String constants for how a banner opens its target, each value equal to its field name.
 */
package com.elrivia.sun.entity.constans;

/**
 * 首页跳转方式
 * */
public @interface BannerType {
    /**
     * app链接
     * */
    String MINI = "MINI";
    String WEB_VIEW = "WEB_VIEW";
    String VIDEO = "VIDEO";
    String LIVE = "LIVE";
    String ARTICLE = "ARTICLE";
}
