/*
 * Holds six nullable base-address strings, filled in one pass from a string map whose snake_case
 * keys match the fields.
 */
package com.selnotor.common.entity

import com.selnotor.common.base.IProguardKeep

/**
 * 通用后端域名信息
 */
class CommonDomain : IProguardKeep {

    /**
     * 微信医生web-h5域名
     */
    var baseH5WechatDoctor: String? = null

    /**
     * 官网域名
     */
    var baseHTML: String? = null

    /**
     * 图片域名
     */
    var baseImg: String? = null

    /**
     * 服务平台h5域名
     */
    var basePatientH5: String? = null

    /**
     * 服务平台小程序h5地址
     */
    var basePatientUniH5: String? = null

    /**
     * 商城域名
     */
    var baseSelnotorShop: String? = null

    /**
     * 从配置Map初始化域名
     */
    fun initWithMap(info: Map<String, String>?) {
        // A null map skips every assignment, so earlier values stay, but with a non-null map any
        // missing key overwrites its field with null.
        info?.let {
            baseH5WechatDoctor = it["base_h5wechat_doctor"]
            baseHTML = it["base_html"]
            baseImg = it["base_img"]
            basePatientH5 = it["base_patient_h5"]
            basePatientUniH5 = it["base_patient_uni_h5"]
            baseSelnotorShop = it["base_selnotor_shop"]
        }
    }


}
