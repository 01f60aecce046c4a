/*
 * Pairs each payment channel with the upper-snake string it is exchanged as, held in value, and
 * converts a string back to a constant in fromValue. The reverse lookup is a hand-written when
 * over fixed literals rather than a search of values(). A new constant therefore needs its string
 * added in both places; if it is left out of the when, fromValue returns WechatApp for it. Because
 * the literals are fixed, reassigning value on a constant changes what it carries but not what
 * fromValue accepts.
 */
package com.selnotor.pay

// 支付方式
enum class PayWay(var value: String) {
    /**
     * The Kotlin name and the exchanged string differ: AlipayH5.name is "AlipayH5" while
     * AlipayH5.value is "ALIPAY_H5".
     */
    Alipay("ALIPAY"),
    AlipayH5("ALIPAY_H5"),
    AlipayScan("ALIPAY_SCAN"),
    BocScan("BOC_SCAN"),
    BocWechat("BOC_WECHAT"),
    BocWechatJS("BOC_WECHAT_JS"),
    BocWechatProgram("BOC_WECHAT_PROGRAM"),
    Cancel("CANCEL"),
    Cash("CASH"),
    CmbWechatJS("CMB_WECHAT_JS"),
    CmbWechatProgram("CMB_WECHAT_PROGRAM"),
    Coupon("COUPON"),
    Free("FREE"),
    HdfPay("HDF_PAY"),
    InsurancePay("INSURANCE_PAY"),
    InsurancePayWx("INSURANCE_PAY_WX"),
    OfflineAli("OFFLINE_ALI"),
    OfflineWechat("OFFLINE_WECHAT"),
    OnDelivery("ON_DELIVERY"),
    OnFace("ON_FACE"),
    PosAlipay("POS_ALIPAY"),
    PosPay("POS_PAY"),
    PosUnionPay("POS_UNION_PAY"),
    PosWechat("POS_WECHAT"),
    PrivateDoctor("PRIVATE_DOCTOR"),
    ScanPay("SCAN_PAY"),
    Simulate("SIMULATE"),
    StaffPay("STAFF_PAY"),
    WechatApp("WECHAT_APP"),
    WechatH5("WECHAT_H5"),
    WechatJS("WECHAT_JS"),
    WechatJSCourse("WECHAT_JS_COURSE"),
    WechatJSCourseMdt("WECHAT_JS_COURSE_MDT"),
    WechatMini("WECHAT_MINI"),
    WechatNative("WECHAT_NATIVE");

    companion object {
        // 未知或为空时默认 WechatApp
        fun fromValue(value: String?): PayWay {
           // Matching is exact and case-sensitive: "ALIPAY" gives Alipay, but "alipay" or "ALIPAY
           // " with a trailing space match no branch.
           when(value) {
               "ALIPAY" -> return Alipay
               "ALIPAY_H5" -> return AlipayH5
               "ALIPAY_SCAN" -> return AlipayScan
               "BOC_SCAN" -> return BocScan
               "BOC_WECHAT" -> return BocWechat
               "BOC_WECHAT_JS" -> return BocWechatJS
               "BOC_WECHAT_PROGRAM" -> return BocWechatProgram
               "CANCEL" -> return Cancel
               "CASH" -> return Cash
               "CMB_WECHAT_JS" -> return CmbWechatJS
               "CMB_WECHAT_PROGRAM" -> return CmbWechatProgram
               "COUPON" -> return Coupon
               "FREE" -> return Free
               "HDF_PAY" -> return HdfPay
               "INSURANCE_PAY" -> return InsurancePay
               "INSURANCE_PAY_WX" -> return InsurancePayWx
               "OFFLINE_ALI" -> return OfflineAli
               "OFFLINE_WECHAT" -> return OfflineWechat
               "ON_DELIVERY" -> return OnDelivery
               "ON_FACE" -> return OnFace
               "POS_ALIPAY" -> return PosAlipay
               "POS_PAY" -> return PosPay
               "POS_UNION_PAY" -> return PosUnionPay
               "POS_WECHAT" -> return PosWechat
               "PRIVATE_DOCTOR" -> return PrivateDoctor
               "SCAN_PAY" -> return ScanPay
               "SIMULATE" -> return Simulate
               "STAFF_PAY" -> return StaffPay
               "WECHAT_APP" -> return WechatApp
               "WECHAT_H5" -> return WechatH5
               "WECHAT_JS" -> return WechatJS
               "WECHAT_JS_COURSE" -> return WechatJSCourse
               "WECHAT_JS_COURSE_MDT" -> return WechatJSCourseMdt
               "WECHAT_MINI" -> return WechatMini
               "WECHAT_NATIVE" -> return WechatNative
           }
            // Null also lands here, so an unrecognised input is indistinguishable from a genuine
            // "WECHAT_APP".
            return WechatApp
        }
    }
}
