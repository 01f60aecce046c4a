/*
 * Builds absolute links to in-app H5 pages by joining a base host, a route constant and a
 * hand-built query string. Four host getters near the end each prefer a non-blank value from
 * AppConfig.baseCommonDomain and otherwise switch on ServerEnv.appEnv: 1 selects a test host, 2 a
 * dev host, and any other value the production host. The assistant host reads ServerEnv.serverUrl
 * first instead. Those getters have no backing field, so every public property and method
 * recomputes its host on each call and picks up configuration changes without caching. A few
 * results also depend on UserSession.isDoctor() or on values read through SharedPrefsUtils.
 */
package com.selnotor.util

import com.elrivia.sun.UserSession
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.AppConfig
import com.selnotor.common.util.SharedPrefsUtils
import app.config.ServerEnv

/**
 * APP H5 URL address configuration center
 */
object AppUrls {
    /**
     * These public route paths are joined to h5BaseWechatDoctor: the first three by noPayOrderUrl,
     * newOrderListUrl and newPatientsListUrl, and DOCTOR_HOME_MY_PATIENT by
     * doctorHomeMyPatientUrl. Because they are public, callers can also read them as host-less
     * paths.
     */
    const val NO_PAY_ORDER_URL = "/order/pages/noPayOrder/index"
    const val NEW_ORDER_LIST_URL = "/order/pages/newOrderList/index"
    const val NEW_PATIENTS_LIST_URL = "/order/pages/newPatientsList/index"
    const val DOCTOR_HOME_MY_PATIENT = "/other/pages/myPerson/index"

    private const val API_FAT_DEBUG_URL = "https://api-fat.medapp-test.example"

    /**
     * 搜索url
     */
    private const val SEARCH_URL = "/pages/search/searchPage/index"

    /**
     * 找到相同症状的名医url
     */
    private const val CONSULTANT_DETAIL_URL = "/pages/psychologicalInquiry/doctorDetail/index"

    /**
     * 看了此处方的用户还查看了url
     */
    private const val DRUGS_SUGGEST_URL = "/pages/prescribing/suggest/index"

    /**
     * 评价页面
     */
    private const val PATIENTS_EVALUATE = "/pages/evaluate/index"

    /**
     * 咨询预约用户端使用优惠券
     */
    private const val PATIENTS_USE_COUPON = "/pages/newCoupon/checkCoupon"

    /**
     * 我的优惠券
     */
    private const val PATIENTS_MY_COUPON = "/pages/mine/couponList/main"

    /**
     * 优惠活动
     */
    private const val PATIENTS_OFFERS = "/pages/newActivity/couponActivity/list"

    /**
     * 我的赠送券
     */
    private const val PATIENTS_GIFT_COUPON = "/pages/newActivity/giftCertificate/list"

    /**
     * 患者所有量表列表
     */
    private const val SCALE_PACKAGE_URL = "/order/pages/scale/package/list"
    /**
     * Fallback image host for questionScaleBaseUrl, used only when AppConfig has no non-blank
     * baseImg; "/scale/img/" is appended after it.
     */
    private const val SCALE_IMG_BASE_URL = "https://images.medapp.example"
    /**
     * Production host for doctor-side pages. h5BaseWechatDoctor returns it when the config value
     * is blank and ServerEnv.appEnv is neither 1 nor 2.
     */
    private const val H5_BASE_WECHAT_DOCTOR = "https://wechatdoctor.medapp.example" //线上环境
    private const val H5_BASE_WECHAT_DOCTOR_GRAY = "https://wechatdoctor-gray.medapp.example" //灰度环境
    /**
     * h5BaseWechatDoctor selects this host for appEnv 2 and the TEST host on the next line for
     * appEnv 1.
     */
    private const val H5_BASE_WECHAT_DOCTOR_DEV = "https://dev-doctor.medapp-test.example"
    private const val H5_BASE_WECHAT_DOCTOR_TEST = "https://wechatdoctor.medapp-test.example"
    /**
     * Production fallback of patient5Url, which also feeds consultAppointmentUrl, searchUrl and
     * the injection pages.
     */
    private const val PATIENT_5_URL = "https://patienth5.medapp.example" //线上环境
    private const val PATIENT_5_URL_GRAY = "https://patienth5-gray.medapp.example" //灰度环境
    /**
     * patient5Url picks DEV for appEnv 2 and TEST for appEnv 1 when the config value is blank.
     */
    private const val PATIENT_5_URL_DEV = "https://dev-clienth5.medapp-test.example"
    private const val PATIENT_5_URL_TEST = "https://patienth5.medapp-test.example"
    /**
     * h5SelnotorDoctorAssistant reaches these three hosts only when ServerEnv.serverUrl is null.
     * The DEV and TEST strings are equal, so appEnv 1 and 2 resolve to the same host.
     */
    private const val SELNOTOR_DOCTOR_ASSISTANT_H5 = "https://ai.medapp.example"
    private const val SELNOTOR_DOCTOR_ASSISTANT_DEV = "https://ai.medapp-test.example"
    private const val SELNOTOR_DOCTOR_ASSISTANT_TEST = "https://ai.medapp-test.example"
    //咨询预约（线上）
    private const val PATIENT_UNI_H5 = "https://unipatient.medapp.example"
    //咨询预约（测试）
    private const val PATIENT_UNI_H5_TEST = "https://uni-patient.medapp-test.example"
    //咨询预约（开发）
    private const val PATIENT_UNI_H5_DEV = "https://dev-patient.medapp-test.example"
    //咨询预约（灰度）
    private const val PATIENT_UNI_H5_GRAY = "https://unipatient-gray.medapp.example"

    /**
     * 签到首页
     */
    private const val SIGN_INDEX_URL = "/other/pages/sign/index"

    /**
     * 签到记录
     */
    private const val SIGN_LOG_URL = "/other/pages/sign/log"

    /**
     * 营养问卷
     */
    private const val SCALE_FILL_URL = "/order/pages/gauge/index"

    /**
     * 咨询认证填写
     */
    private const val CONSULTANT_AUTH_RE_FILL_URL = "/views/register/index/index"

    /**
     * 咨询认证填写
     */
    private const val CONSULTANT_AUTH_URL = "/views/register/middle/index"

    /**
     * 限时群发界面
     */
    private const val MASS_URL = "/other/pages/batchSend/index"

    /**
     * 老版本限时群发消息
     */
    private const val MASS_HISTORY_URL = "/other/pages/batchSend/oldMsg"

    /**
     * 群发管理
     */
    private const val GROUP_URL = "/other/pages/batchSend/management"

    /**
     * 医生据量表推荐
     */
    private const val DOCTOR_MAIN_VIEW_SCALE_RECOMMEND_HTML_URI = "/order/pages/scale/recommend/scaleList"

    //量表结果的url
    private const val SCALE_RESULT_URL =
        "/patient_activity/#/activity/pages/scale/index"

    //封装 - 量表详情
    private const val SCALE_DETAIL_HTML_URI = "/#/pages/scale/scaleDetail/index"

    //心理咨询
    private const val PSYCHOLOGICAL_INQUIRY_URL = "/#/pages/psychologicalInquiry/appointmentResult"

    //极速面诊使用教程
    private const val TUTORIAL_DETAIL_HTML_URI =
        "/patient_activity/#/orderOnBehalf/pages/useTutorials/detail"

    /**
     * Article route on the doctor host; getArticleWebDetail appends id and a fixed liveSource
     * value.
     */
    private const val ARTICLE_WEB_DETAIL = "/other/pages/article/index"

    //直播问卷url
    private const val LIVE_QUESTION_REPORT_HTML_URI = "/#/pages/questionnaireMain/index"

    /**
     * Hash route under patient5Url; getImDoctorDetail adds doctorId and isType to it.
     */
    private const val IM_DOCTOR_DETAIL = "/#/pages/psychologicalInquiry/imDoctorDetail/index"

    /**
     * Both assistant routes here are joined to h5SelnotorDoctorAssistant rather than to a patient
     * or doctor host, and each carries its bot type in the query.
     */
    private const val DOCTOR_IM_ASSISTANT_DETAIL_HTML_URI = "/pages/doctor/index"

    private const val DOCTOR_IM_ASSISTANT_FOR_PATIENT_DETAIL_HTML_URI = "/pages/register/index"

    //专家问诊 - 协议
    private const val DOCTOR_NOTIFY_SIGN_HTML_URI = "/other/pages/laborServiceAgreement/index"

    //专家问诊 - 遗传基因设置页
    private const val GENE_RECOMMEND_LIST_URL = "/order/pages/gene/recommendList"

    /**
     * geneListUrl joins this to patientUni5Url, and doctorDetailGeneRecommendUrl then extends that
     * result with a query.
     */
    private const val GENE_LIST_URL = "/#/pages/appointment/geneList/main"

    //专家问诊 - 遗传基因详情页
    private const val GENE_DETAIL = "/#/pages/appointment/geneDetail/main"

    //专家问诊 - 遗传基因的订单列表
    private const val GENE_ORDER_LIST = "/order/pages/gene/geneOrderList"

    /**
     * Exposed through geneOrderLogListUrl on the patientUni5Url host, with no query added.
     */
    private const val GENE_ORDER_LOG_LIST = "/#/pages/mine/geneList/main"

    //专家问诊 - 遗传基因的订单详情
    private const val GENE_DOCTOR_ORDER_DETAIL_URL = "/order/pages/gene/geneOrderDetail"

    /**
     * Doctor-host route; geneDoctorHistoryDetectionHTML adds recordId to it.
     */
    private const val GENE_DOCTOR_HISTORY_DETECTION_URL = "/order/pages/gene/historyDetection"

    //专家问诊 - 订单详情
    private const val GENE_ORDER_DETAIL = "/#/pages/appointment/serviceOrderDetail/main"

    //专家问诊 - 结果查看
    private const val GENE_RESULT_DETAIL_HTML_URI = "/#/pages/appointment/testResults/main"

    //赠送券订单确认
    private const val GIFT_ORDER_DETAIL = "/#/pages/newActivity/giftCertificate/confirm"

    //私人大夫 - 说明
    private const val PRIVATE_DOCTOR_EXPLAIN = "/privateDoctor/pages/explain"

    //私人大夫 - 更多服务
    private const val PRIVATE_SERVICE_SETTING = "/privateDoctor/pages/setMealInfo"

    //私人大夫 - 订单详情
    private const val PRIVATE_DOCTOR_ORDER_DETAIL = "/privateDoctor/pages/detail"

    //私人大夫 - 首页
    private const val PRIVATE_DOCTOR_INDEX = "/privateDoctor/pages/index"

    //专家问诊 - 档案详情
    private const val PATIENT_RECORD_DETAIL_HTML_URI = "/#/pages/mine/recordDetail/main"

    //专家问诊 - 档案详情-设置
    private const val PATIENT_RECORD_DETAIL_SET_HTML_URI = "/#/pages/mine/recordDetail/set"

    //专家问诊 - 档案列表
    private const val PATIENT_RECORD_LIST_HTML_URI = "/#/pages/mine/recordList/main"

    //专家问诊 - 处方列表
    private const val PATIENT_MEDICAL_RECORDS_HTML_URI = "/#/pages/mine/medicalRecords/main"

    //专家问诊 - 处方详情
    private const val PATIENT_MEDICAL_RECORD_DETAIL_HTML_URI = "/#/pages/mine/medicalRecords/prescriptionDetail"

    //专家问诊 - 订单详情
    private const val SCALE_ORDER_DETAIL = "/order/pages/scale/order/detail"

    //量表支付订单详情
    private const val PATIENT_SCALE_ORDER_DETAIL = "/#/pages/scale/payScale/index"

    //专家问诊 - 套餐列表
    private const val SCALE_ORDER_LIST = "/order/pages/scale/order/list"

    //专家问诊 - 套餐列表 组合量表
    private const val SCALE_GROUNP_PAY_SCALE_URL = "/#/pages/scale/payScale/index"

    //重填营养问卷
    private const val SCALE_RE_FILL_URL = "/order/pages/gauge/detail"

    //私人大夫 - 直接购买
    private const val PERSONAL_DOCTOR_SERVICE_BUY = "/#/pages/privateDoctor/privateDoctorBuy/index"

    //私人大夫 - 订单详情
    private const val PERSONAL_DOCTOR_SERVICE_ORDER_DETAIL = "/#/pages/privateDoctor/privateDoctorOrderDetail/index"

    //私人大夫 - 使用查看
    private const val PERSONAL_DOCTOR_SERVICE_USE = "/#/pages/privateDoctor/privateDoctorUse/index"

    //专家救治 - 添加查房服务包详情
    private const val ADD_SERVICES_DETAIL_URL = "/order/pages/addedServices/detail"

    //智慧推广 - 添加查房服务包详情
    private const val PATIENT_ADD_SERVICES_DETAIL_URL = "/pages/addedServices/detail"

    //专家救治 - 查房随访记录列表
    private const val ADD_SERVICES_LIST_URL = "/order/pages/addedServices/list"

    /**
     * Scan-share list and detail routes on the doctor host. Only the detail builder adds a query,
     * and its single key is inviteCode.
     */
    private const val DOCTOR_NO_RECORD_SCAN_SHARE_LIST_HTML_URI = "/order/pages/inviteList/index"

    private const val DOCTOR_NO_RECORD_SCAN_SHARE_DETAIL_HTML_URI = "/order/pages/inviteList/inviteDetail"

    //专家问诊 - 体验服务介绍页
    private const val PHYSICAL_PACKAGE_EXPLAIN = "/#/pages/doctorExperience/index"

    // 主页面，医生的个人信息
    private const val PERSON_DETAIL_URL = "/order/pages/personDetail/index"

    // 患者的信息
    private const val PATIENT_Info_VISIT_PATIENT_DETAIL = "/other/pages/personDetail/index"

    /**
     * Both inventory routes carry their own "/patient_activity/#" prefix and are joined to
     * ServerEnv.getHtmlBaseHost() rather than to a patient or doctor host.
     */
    private const val THIRD_PARTY_INVENTORY = "/patient_activity/#/pages/InformationList/thirdPartyInventory"

    //个人信息收集清单
    private const val PERSONAL_INVENTORY = "/patient_activity/#/pages/InformationList/personalInventory"

    /**
     * Shared by both resource-pay confirmation builders, which differ only by the trailing
     * order_id key.
     */
    private const val RESOURCE_PAY_CONFIRMATION_WEB = "/views/pay/views/orderConfirmation/index"

    /**
     * Hash route that getH5NVCLink joins to patient5Url.
     */
    private const val APP_NVC_HTML_URI = "/#/pages/help/tencentCaptcha"

    //就医申请开药后选择注射列表
    private const val PATIENT_VISIT_INJECTION_ORDER = "/#/pages/injection/order/detail"

    //开药后选择注射详情
    private const val PATIENT_VISIT_INJECTION_DETAIL = "/#/pages/injection/detail/index"

    //开药后选择注射取消订单
    private const val PATIENT_VISIT_INJECTION_CANCEL_ORDER = "/#/pages/injection/cancelOrder/index"

    //开药后选择注射确认订单
    private const val PATIENT_VISIT_INJECTION_CONFIRM = "/#/pages/injection/confirm/index"


    /**
     * Exposed as patientVisitInjectionInsure on patient5Url, with no query.
     */
    private const val PATIENT_VISIT_INJECTION_INSURE = "/#/pages/injection/insure/index"

    //我的优质课程
    private const val COURSES_PACKAGE_ENTER_HTML_URI = "/other/pages/excellentCourses/index"

    //我的优质课程
    private const val COURSES_PACKAGE_DETAIL_HTML_URI = "/other/pages/excellentCourses/buyRecordDetail"

    //转诊选择医生页
    private const val REFERRAL_SELECT_PAGE = "/pages/referral/doctorList/index"

    //优惠包
    private const val COUPON_PACKAGE_ORDER_LIST_HTML_URI = "/pages/newActivity/couponPackage/orderList"

    //优惠包
    private const val COUPON_RECOMMEND_PACKAFE_HTML_URI = "/pages/newActivity/couponPackage/recommendCouponPackage"

    /**
     * Used twice: chatKeFu builds its link from this path, and isXiaozhaoUrl recognises links by
     * searching for it. Changing this path therefore changes both the link and what gets
     * recognised.
     */
    private const val NEW_CHAT_KEFU = "/pages/im/chatkefu/index"

    /**
     * Doctor-host route that getMonthlySatisfactionUrl returns without a query.
     */
    private const val MONTHLY_SATISFACTION_URL = "/order/pages/evaluationData/index"

    /**
     * Used only when AppConfig supplies no non-blank baseSelnotorShop.
     */
    private const val SELNOTOR_SHOP_H5 = "https://mall.store.example/shop"
    /**
     * h5SelnotorShop picks this for appEnv 2 and the next constant for appEnv 1 when the config
     * value is blank.
     */
    private const val SELNOTOR_SHOP_H5_DEV = "https://mall.store-test.example/shop"
    private const val SELNOTOR_SHOP_TEST = "https://mall.store-test.example/shop"
    //商城订单
    private const val SELNOTOR_SHOP_ORDER_DETAIL_HTML_URI = "/pages/otherModule/orderDetail/index"

    /**
     * logoutInformUrl joins this after the html base host and a "/patient_activity/#" prefix.
     */
    private const val LOGOUT_INFORM_URL = "/pages/logoutInform/index"

    //量表的套餐
    private const val PHYSICAL_PACKAGE_BUY = "/#/pages/scale/payScale/index"

    /**
     * Default route for doctorHomeOrderUrl, handed to SharedPrefsUtils together with the key
     * home_order_url.
     */
    private const val DOCTOR_HOME_ORDER = "/order/pages/orderList/index"

    /**
     * 隐私政策
     */
    private const val PATIENT_PRIVATE_POLICY = "java/config/patient_privacy_policy"
    /**
     * Unlike the other routes, the two policy paths have no leading slash. getPrivatePolicy joins
     * one of them directly to ServerEnv.baseHost, picking this one when UserSession.isDoctor() is
     * true.
     */
    private const val DOCTOR_PRIVATE_POLICY = "java/config/doctor_privacy_policy"

    /**
     * Inserts "/patient_activity" between the html base host and the hash route. Example: liveId
     * 12 and code Q1 produce a link ending in
     * "/patient_activity/#/pages/questionnaireMain/index?live_id=12&questionnaire_code=Q1".
     */
    @JvmStatic
    fun getLiveQuestionReportUrlWithLiveId(liveId: Long, questionnaireCode: String): String {
        val sb = StringBuilder("?")
        sb.append("live_id=$liveId")
        sb.append("&questionnaire_code=$questionnaireCode")
        return ServerEnv.getHtmlBaseHost() + "/patient_activity" + LIVE_QUESTION_REPORT_HTML_URI + sb
    }

    /**
     * 咨询认证
     *
     */
    @JvmStatic
    fun consultantAuthUrlHTML(fromConsultant: Boolean = false): String {
        val sb = StringBuilder()
        // With the default false the builder stays empty and the bare consultantAuthUrl is
        // returned. True adds isReAuth=true as the only query key.
        if (fromConsultant) {
            sb.append("?isReAuth=true")
        }
        return consultantAuthUrl + sb
    }

    /**
     * 咨询认证（新）
     *
     */
    @JvmStatic
    fun consultantAuthReFillUrlHTML(fromConsultant: Boolean = false): String {
        val sb = StringBuilder()
        if (fromConsultant) {
            sb.append("?isReAuth=true")
        }
        // Same flag handling as consultantAuthUrlHTML, but on the RE_FILL route, joined directly
        // to h5BaseWechatDoctor instead of going through consultantAuthUrl.
        return h5BaseWechatDoctor + CONSULTANT_AUTH_RE_FILL_URL + sb
    }

    /**
     * 离线url
     *
     */
    fun offlineUrl(url: String, h5Id: String): String {
        // Always inserts "?", so url must arrive without a query of its own. Example: url "/x"
        // with h5Id "7" gives "/x?h5Id=7".
        return "$url?h5Id=$h5Id"
    }

    /**
     * Patient-side counterpart of getScaleOrderDetailWithPushCode. It uses the same pushCode and
     * recordId keys, but on patient5Url and PATIENT_SCALE_ORDER_DETAIL.
     */
    @JvmStatic
    fun scaleGroupScalePayUrlHTML(pushCode: String, recordId: String): String {
        val sb = StringBuilder()
        sb.append("?pushCode=$pushCode")
        sb.append("&recordId=$recordId")
        return patient5Url + PATIENT_SCALE_ORDER_DETAIL + sb
    }

    /**
     * 营养问卷
     *
     */
    @JvmStatic
    fun getScaleFillUrl(userScaleId: Long, fromHome: Boolean): String {
        // fromHome maps to operation 1 and otherwise to 0. Example: userScaleId 42 from home gives
        // "?questionnaire_id=42&operation=1".
        val operation = if (fromHome) 1 else 0 //0 默认
        return h5BaseWechatDoctor + SCALE_FILL_URL + "?questionnaire_id=" + userScaleId + "&operation=" + operation
    }

    /**
     * 重填营养问卷
     *
     */
    @JvmStatic
    fun getScaleReFillUrl(
        userScaleId: Long,
        isOrderScale: Boolean,
        isFill: Boolean,
        fromConsultant: Boolean
    ): String {
        // Each Boolean becomes 1 or 0, in a fixed key order. Example: isOrderScale true,
        // userScaleId 42, isFill false and fromConsultant true give
        // "?isDetail=1&questionnaire_id=42&isAgain=0&operation=1".
        return h5BaseWechatDoctor + SCALE_RE_FILL_URL + "?isDetail=" + (if (isOrderScale) 1 else 0) +
                "&questionnaire_id=" + userScaleId +
                "&isAgain=" + (if (isFill) 1 else 0) + "&operation=" + (if (fromConsultant) 1 else 0)
    }


    /**
     * 直播间量表链接
     *
     */
    @JvmStatic
    fun userShowLiveRecommendGoodsByScale(
        liveId: Long,
        scaleId: String,
        name: String
    ): String {
        // live_id comes first, so the later keys start with "&". name is inserted as given, so the
        // caller supplies text already fit for a query string.
        val sb = StringBuilder("?")
        sb.append("live_id=$liveId")
        sb.append("&scaleId=$scaleId")
        sb.append("&name=$name")
        return patient5Url + SCALE_DETAIL_HTML_URI + sb
    }

    /**
     * 量表详情，只用于展示量表
     *
     */
    @JvmStatic
    fun userShowDetailByScale(scaleId: String, name: String): String {
        val sb = StringBuilder("?")
        sb.append("&scaleId=$scaleId")
        sb.append("&name=$name")
        // Same host and route as userShowLiveRecommendGoodsByScale, but without the live_id key.
        return patient5Url + SCALE_DETAIL_HTML_URI + sb
    }

    /**
     * 使用教程详情
     *
     */
    @JvmStatic
    fun userShowTutroialUrl(id: Long): String {
        val sb = StringBuilder()
        sb.append("?").append("id=$id")
        // Built on ServerEnv.getHtmlBaseHost(); the route already contains its
        // "/patient_activity/#" prefix. Example: id 3 gives a link ending in
        // "useTutorials/detail?id=3".
        return ServerEnv.getHtmlBaseHost() + TUTORIAL_DETAIL_HTML_URI + sb
    }

    @JvmStatic
    fun userToPayLiveRecommendGoodsByScale(liveId: Long, scaleId: String? = null): String {
        val sb = StringBuilder()
        sb.append("?")
        sb.append("live_id=$liveId")
        // A null or empty scaleId leaves only live_id. The key here is scale_id, whereas the scale
        // detail builders above use scaleId.
        if (!scaleId.isNullOrEmpty()) {
            sb.append("&scale_id=$scaleId")
        }
        return patient5Url + PATIENT_SCALE_ORDER_DETAIL + sb
    }

    @JvmStatic
    fun getSelectDrugOrderInjection(orderId: Long, drugId: Long, injectionId: Long): String {
        val sb = StringBuilder()
        sb.append("?")
        sb.append("order_id=$orderId")
        sb.append("&drug_id=$drugId")
        // A zero or negative injectionId is left out, so order_id and drug_id are the only keys
        // always sent. The result extends patientVisitInjectionDetail.
        if (injectionId > 0) {
            sb.append("&injection_id=$injectionId")
        }
        return patientVisitInjectionDetail + sb
    }

    /**
     * 填写营养问卷结果
     *
     */
    fun getScaleResultUrl(id: String, jumpUrl: String): String {
        // Both values are appended as given. A jumpUrl carrying its own "?" or "&" has to be
        // encoded by the caller to stay a single value.
        return ServerEnv.getHtmlBaseHost() + SCALE_RESULT_URL + "?id=" + id + "&jumpUrl=" + jumpUrl
    }

    fun getImDoctorDetail(doctorId: Long, isType: String): String {
        // Hash route on patient5Url; doctorId and isType are always sent.
        return patient5Url + IM_DOCTOR_DETAIL + "?doctorId=" + doctorId + "&isType=" + isType
    }

    @JvmStatic
    fun getDoctorChangeScalePackageHtmlUrl(packageId: Int): String {
        val sb = StringBuilder()
        sb.append("?")
        sb.append("packageId=$packageId")
        return doctorMainViewScaleRecommendUrl + sb
    }

    @JvmStatic
    fun getDoctorScaleRecommendHtmlUrl(recordId: Long): String {
        val sb=StringBuilder()
        // A recordId of 0 or less gives the bare doctorMainViewScaleRecommendUrl. Example: 15
        // gives a link ending in "scaleList?recordId=15".
        sb.append(if(recordId > 0) "?recordId=$recordId" else "")
        return doctorMainViewScaleRecommendUrl+sb
    }

    @JvmStatic
    fun getPhysicalPackageBuy(packageId: Int, recordId: Long = 0): String {
        val sb = StringBuilder()
        sb.append("?packageId=$packageId")
        // recordId defaults to 0 and is dropped then; packageId 3 with recordId 8 gives
        // "?packageId=3&recordId=8". PHYSICAL_PACKAGE_BUY holds the same route string as
        // PATIENT_SCALE_ORDER_DETAIL, so this opens the same page as getScaleOrderDetailUrl with
        // different keys.
        sb.append(if(recordId > 0) "&recordId=$recordId" else "")
        return patient5Url + PHYSICAL_PACKAGE_BUY + sb
    }

    /**
     * These three go through consultAppointmentUrl, so their routes, stored without a "/#" prefix,
     * land under patient5Url + "/#".
     */
    val consultantDetailUrl: String
        get() = consultAppointmentUrl + CONSULTANT_DETAIL_URL

    val drugSuggestUrl: String
        get() = consultAppointmentUrl + DRUGS_SUGGEST_URL

    val patientsEvaluate: String
        get() = consultAppointmentUrl + PATIENTS_EVALUATE

    /**
     * The coupon list, gift and offers pages use consultAppointmentUniUrl, while
     * patientsUseCouponUrl below uses consultAppointmentUrl, so they resolve to different base
     * hosts.
     */
    @JvmStatic
    val patientsMyCouponUrl: String
        get() = consultAppointmentUniUrl + PATIENTS_MY_COUPON

    @JvmStatic
    val patientsMyGiftCouponUrl: String
        get() = consultAppointmentUniUrl + PATIENTS_GIFT_COUPON
    @JvmStatic
    val patientsOffersUrl: String
        get() = consultAppointmentUniUrl + PATIENTS_OFFERS
    @JvmStatic
    val patientsUseCouponUrl: String
        get() = consultAppointmentUrl + PATIENTS_USE_COUPON

    /**
     * 底部医生首页，我的患者地址
     */
    @JvmStatic
    val doctorHomeMyPatientUrl: String
        get() = SharedPrefsUtils.getSpString(
            "home_patient_url", h5BaseWechatDoctor + DOCTOR_HOME_MY_PATIENT, ""
        )


    /**
     * 底部医生首页，我的订单地址
     */
    @JvmStatic
    val doctorHomeOrderUrl: String
        get() = SharedPrefsUtils.getSpString("home_order_url", h5BaseWechatDoctor + DOCTOR_HOME_ORDER, "")

    /**
     * 签到首页
     *
     */
    @JvmStatic
    val signIndexUrl: String
        get() = h5BaseWechatDoctor + SIGN_INDEX_URL

    /**
     * 签到记录
     *
     */
    @JvmStatic
    val signLogUrl: String
        get() = h5BaseWechatDoctor + SIGN_LOG_URL

    /**
     * The config baseImg wins unless it is null or blank. Either way "/scale/img/" is appended, so
     * the result always ends with a slash.
     */
    @JvmStatic
    val questionScaleBaseUrl: String
        get() {
            val baseImg = AppConfig.baseCommonDomain?.baseImg
            return (baseImg.takeUnless { it.isNullOrBlank() } ?: SCALE_IMG_BASE_URL) + "/scale/img/"
        }

    /**
     * 劳务协议签署详情
     */
    @JvmStatic
    fun getDoctorNotifySignDetail(id: Long): String {
        // Only id is sent. Example: id 4 gives a link ending in "laborServiceAgreement/index?id=4"
        // on the doctor host.
        val sb = StringBuilder()
        sb.append("?").append("id=$id")
        return h5BaseWechatDoctor + DOCTOR_NOTIFY_SIGN_HTML_URI + sb
    }

    /**
     * source is always first, so the optional parts start with "&". A positive doctorId is written
     * under the recordId key, and a non-empty geneIds under geneIds. Example: doctorId 0, source
     * "A" and geneIds "1,2" give "?source=A&geneIds=1,2".
     */
    @JvmStatic
    fun geneRecommendListUrlHTML(doctorId: Long, source: String, geneIds: String): String {
        val sb = StringBuilder()
        sb.append("?source=$source")
        sb.append(if (doctorId > 0) "&recordId=$doctorId" else "")
        sb.append(if (geneIds.isNotEmpty()) "&geneIds=$geneIds" else "")
        return h5BaseWechatDoctor + GENE_RECOMMEND_LIST_URL + sb
    }

    /**
     * recordId is sent even when it is zero or negative.
     */
    @JvmStatic
    fun geneDoctorHistoryDetectionHTML(recordId: Long): String {
        val sb = StringBuilder()
        sb.append("?recordId=$recordId")
        return h5BaseWechatDoctor + GENE_DOCTOR_HISTORY_DETECTION_URL + sb
    }

    /**
     * recordId is sent under the key id on the GENE_DOCTOR_ORDER_DETAIL_URL route.
     */
    @JvmStatic
    fun geneDoctorOrderDetailUrlHTML(recordId: Long): String {
        val sb = StringBuilder()
        sb.append("?id=$recordId")
        return h5BaseWechatDoctor + GENE_DOCTOR_ORDER_DETAIL_URL + sb
    }

    /**
     * Extends geneListUrl, so the host is patientUni5Url. channel is added only when
     * StringUtil.isNoEmpty accepts it.
     */
    @JvmStatic
    fun doctorDetailGeneRecommendUrl(recordId: Long, channel: String?): String {
        val sb = StringBuilder()
        sb.append("?")
        sb.append("doctorId=$recordId")
        if (StringUtil.isNoEmpty(channel)) {
            sb.append("&channel=$channel")
        }
        return geneListUrl + sb
    }

    /**
     * channel is fixed to RECOMMEND_QRCODE, and the other values go in as given. This method and
     * getGeneDetailUrl share the GENE_DETAIL route on patientUni5Url.
     */
    @JvmStatic
    fun getGeneQRCodeDetailUrl(id: String, doctorId: Long, qrcodeId: String): String {
        val sb = StringBuffer()
        sb.append("?channel=RECOMMEND_QRCODE")
            .append("&id=$id")
            .append("&doctorId=$doctorId")
            .append("&qrcodeId=$qrcodeId")
        return patientUni5Url + GENE_DETAIL + sb
    }

    /**
     * The query order is liveId, then id. Zero is not filtered, so id 5 with liveId 0 gives
     * "?liveId=0&id=5".
     */
    @JvmStatic
    fun getGeneDetailUrl(
        id: Long,
        liveId: Long
    ): String {
        val sb = StringBuilder()
        sb.append("?").append("liveId=$liveId")
            .append("&id=$id")
        return patientUni5Url + GENE_DETAIL + sb
    }

    @JvmStatic
    val geneListUrl: String
        get() = patientUni5Url + GENE_LIST_URL

    /**
     * 心理咨询
     *
     */
    @JvmStatic
    fun patientPsychologicalInquiry(appointmentId: Long): String {
        // appointmentId is always sent on the patient5Url hash route.
        val sb = StringBuilder()
        sb.append("?appointmentId=$appointmentId")
        return patient5Url + PSYCHOLOGICAL_INQUIRY_URL + sb
    }

    @JvmStatic
    val geneOrderLogListUrl: String
        get() = patientUni5Url + GENE_ORDER_LOG_LIST

    /**
     * 遗传基因订单列表
     *
     */
    @JvmStatic
    fun getGeneOrderList(doctorId: Int, geneStatus: String): String {
        // doctorId is written under the geneTab key. A blank geneStatus leaves just that key.
        // Example: 3 and "DONE" give "?geneTab=3&geneStatus=DONE".
        val pageNum = "?geneTab=$doctorId"
        return h5BaseWechatDoctor + GENE_ORDER_LIST + pageNum + if (geneStatus.isBlank()) {
            ""
        } else {
            "&geneStatus=$geneStatus"
        }
    }

    /**
     * 查看结果的按钮
     *
     */
    @JvmStatic
    fun showGeneResultDetailUrl(
        recordId: Long?,
        appointmentId: Long?,
        position: Int = 0
    ): String {
        // appointmentId wins when present, and recordId, sent as id, is used only when
        // appointmentId is null. position is appended every time. Example: appointmentId 9 gives
        // "?appointmentId=9&position=0"; when both ids are null only "?&position=0" remains.
        val sb = StringBuilder()
        sb.append("?")
        appointmentId?.let {
            sb.append("appointmentId=$appointmentId")
        }
        if (appointmentId == null && recordId != null) {
            sb.append("id=$recordId")
        }
        sb.append("&position=$position")
        return patientUni5Url + GENE_RESULT_DETAIL_HTML_URI + sb
    }

    @JvmStatic
    fun getGeneOrderDetailUrl(id: Long, liveId: Long): String {
        // Keys are sent as id, then liveId. The one-argument overload at the end of the object
        // builds the same route with only id.
        val builder = StringBuilder()
        builder.apply {
            append("?")
            append("id=$id")
            append("&liveId=$liveId")
        }
        return patientUni5Url + GENE_ORDER_DETAIL + builder
    }

    @JvmStatic
    fun getGiftCouponOrderDetailUrl(orderId: String): String {
        // orderId is the only key, on the patientUni5Url hash route.
        return patientUni5Url + GIFT_ORDER_DETAIL + "?orderId=$orderId"
    }

    /**
     * 私人大夫 - 使用查看
     *
     */
    fun getPersonalDoctorUseUrl(
        liveId: Long,
        orderId: String = "",
        recordId: Long = 0,
        appointmentType: String = ""
    ): String {
        // doctorId, taken from liveId, is always the first key, so every optional part starts with
        // "&". A blank orderId, a recordId of 0 or less and a blank appointmentType are omitted.
        // Example: liveId 5 and orderId "A1" give "?doctorId=5&orderId=A1".
        val sb = StringBuilder()
        sb.append(if (orderId.isBlank()) "" else "&orderId=$orderId")
            .append(if (recordId > 0) "&recordId=$recordId" else "")
            .append(if (appointmentType.isNotBlank()) "&appointmentType=$appointmentType" else "")
        return patient5Url + PERSONAL_DOCTOR_SERVICE_USE + "?doctorId=$liveId" + sb
    }

    @JvmStatic
    fun getPersonalDoctorOrderDetailUrl(orderId: String): String {
        // UserSession.isDoctor() picks the page. Doctors get the doctor-host route with key id,
        // identical to getPrivateDoctorOrderDetailUrl. Everyone else gets the patient5Url route
        // with key orderId.
        return when {
            UserSession.isDoctor() -> {
                h5BaseWechatDoctor + PRIVATE_DOCTOR_ORDER_DETAIL + "?id=$orderId"
            }
            else -> {
                patient5Url + PERSONAL_DOCTOR_SERVICE_ORDER_DETAIL + "?orderId=$orderId"
            }
        }
    }

    @JvmStatic
    fun getPrivateDoctorOrderDetailUrl(orderId: String): String {
        return h5BaseWechatDoctor + PRIVATE_DOCTOR_ORDER_DETAIL + "?id=$orderId"
    }

    @JvmStatic
    fun getPersonalDoctorByUrl(doctorId: Long,recordId: Long = 0): String {
        val sb = StringBuilder()
        // A doctorId of 0 or less drops the doctorId key; a positive recordId adds recordId.
        sb.append(if (doctorId <= 0) "" else "?doctorId=$doctorId")
            .append(if (recordId > 0) "&recordId=$recordId" else "")
        return patient5Url + PERSONAL_DOCTOR_SERVICE_BUY + sb
    }

    /**
     * Adds "/#" for routes stored without a hash prefix, such as the coupon and referral paths.
     * Routes whose constants already start with "/#" are joined to patient5Url directly instead.
     */
    @JvmStatic
    val consultAppointmentUrl: String
        get() = patient5Url + "/#"

    /**
     * The same "/#" join, applied to patientUni5Url.
     */
    @JvmStatic
    val consultAppointmentUniUrl: String
        get() = patientUni5Url + "/#"

    @JvmStatic
    val privateDoctorServerSetting: String
        get() = h5BaseWechatDoctor + PRIVATE_SERVICE_SETTING

    /**
     * 小招客服
     *
     */
    @JvmStatic
    fun chatKeFu(): String {
        // The empty builder adds nothing, so the link is the assistant host plus NEW_CHAT_KEFU
        // with no query. That is the string isXiaozhaoUrl matches.
        val sb = StringBuilder()
        return h5SelnotorDoctorAssistant + NEW_CHAT_KEFU + sb
    }

    /**
     * 医生助手详情
     *
     */
    @JvmStatic
    fun doctorImAssistantDetail(token: String, recordId: Long): String {
        // botType is fixed here; token and recordId go in as given.
        val sb = StringBuilder()
        sb.append("?aiToken=$token")
            .append("&recordId=$recordId")
            .append("&botType=DOCTOR_ASSISTANT")
        return h5SelnotorDoctorAssistant + DOCTOR_IM_ASSISTANT_DETAIL_HTML_URI + sb
    }

    /**
     * 医生助手（面向患者）详情
     *
     */
    @JvmStatic
    fun doctorImAssistantForPatientDetail(
        token: String,
        doctorId: Long,
        doctorName: String,
        sessionId: String = "",
        needAuth: Boolean = false,
        needUploadRecordPic: Boolean = false
    ): String {
        // Both Booleans are always present, sent as 1 or 0. sessionId is added only when
        // StringUtil.isNoEmpty accepts it. Example: with all defaults and doctorId 6, the query
        // ends "&doctorId=6&doctorName=<name>&needAuth=0&needUploadRecordPic=0".
        val sb = StringBuilder()
        sb.append("?aiToken=$token")
            .append("&botType=DOCTOR_ASSISTANT_FOR_PATIENT")
            .append("&doctorId=$doctorId")
            .append("&doctorName=$doctorName")
            .append(if (StringUtil.isNoEmpty(sessionId)) "&sessionId=$sessionId" else "")
            .append("&needAuth=${if (needAuth) 1 else 0}")
            .append("&needUploadRecordPic=${if (needUploadRecordPic) 1 else 0}")
        return h5SelnotorDoctorAssistant + DOCTOR_IM_ASSISTANT_FOR_PATIENT_DETAIL_HTML_URI + sb
    }


    /**
     * 医生据量表推荐
     *
     */
    @JvmStatic
    val doctorMainViewScaleRecommendUrl: String
        get() = h5BaseWechatDoctor + DOCTOR_MAIN_VIEW_SCALE_RECOMMEND_HTML_URI


    /**
     * Null or blank input gives false. Otherwise the check is a plain substring search, so the
     * path matches on any host and anywhere in the string, including inside a query value.
     */
    @JvmStatic
    fun isXiaozhaoUrl(url: String?): Boolean {
        return !url.isNullOrBlank() && url.contains(NEW_CHAT_KEFU)
    }


    /**
     * 主页面，医生的个人信息地址
     *
     */
    @JvmStatic
    val personDetailUrl: String
        get() = h5BaseWechatDoctor + PERSON_DETAIL_URL

    /**
     * 专家救治- 获取订单的详情
     *
     */
    @JvmStatic
    val addServicesDoctorDetailUrl: String
        get() = h5BaseWechatDoctor + ADD_SERVICES_DETAIL_URL

    /**
     * 专家救治- 获取订单的详情  智慧推广 - 查房随访记录
     *
     */
    @JvmStatic
    val addServicesPatientDetailUrl: String
        get() = patient5Url + "/#" + PATIENT_ADD_SERVICES_DETAIL_URL

    /**
     * 专家救治- 查房随访记录列表
     *
     */
    @JvmStatic
    val addServicesListUrl: String
        get() = h5BaseWechatDoctor + ADD_SERVICES_LIST_URL

    /**
     * 专家问诊 - 体验服务介绍页
     *
     */
    @JvmStatic
    val getPhysicalPackageExplain: String
        get() = patient5Url + PHYSICAL_PACKAGE_EXPLAIN

    /**
     * 扫码分享列表
     *
     */
    @JvmStatic
    fun getDoctorNoRecordScanShareList(): String {
        return h5BaseWechatDoctor + DOCTOR_NO_RECORD_SCAN_SHARE_LIST_HTML_URI
    }

    /**
     * 扫码分享详情
     *
     */
    @JvmStatic
    fun getDoctorNoRecordScanShareDetail(inviteCode: String): String {
        // inviteCode is the only key on the scan-share detail route.
        val sb = StringBuilder()
        sb.append("?").append("inviteCode=$inviteCode")
        return h5BaseWechatDoctor + DOCTOR_NO_RECORD_SCAN_SHARE_DETAIL_HTML_URI + sb
    }

    /**
     * 患者转诊选择医生
     *
     */
    @JvmStatic
    fun getReferralSelectPageUrl(recordId: Long, appointmentId: Long): String {
        // Goes through consultAppointmentUrl, so the route sits under patient5Url + "/#". Both ids
        // are always sent.
        return consultAppointmentUrl + REFERRAL_SELECT_PAGE + "?recordId=$recordId" +  "&appointmentId=$appointmentId"
    }

    /**
     * The Boolean recordId picks the variant: true adds "?detailIsNotNull=ON", and false returns
     * the bare index route.
     */
    @JvmStatic
    fun getPrivateDoctorIndexUrl(recordId: Boolean): String {
        return if (recordId) {
            h5BaseWechatDoctor + PRIVATE_DOCTOR_INDEX + "?detailIsNotNull=ON"
        } else {
            h5BaseWechatDoctor + PRIVATE_DOCTOR_INDEX
        }
    }


    /**
     * 私人大夫 - 说明
     *
     */
    @JvmStatic
    val privateDoctorExplain: String
        get() = h5BaseWechatDoctor + PRIVATE_DOCTOR_EXPLAIN

    /**
     * 专家问诊 - 订单 - 获取详情
     *
     */
    @JvmStatic
    fun getScaleOrderDetail(orderNum: Long): String {
        // Doctor-host order detail keyed by order_id. getScaleOrderDetailUrl below opens the
        // patient page with key id instead.
        val sb = StringBuilder()
        sb.append("?").append("order_id=$orderNum")
        return h5BaseWechatDoctor + SCALE_ORDER_DETAIL + sb
    }

    /**
     * 专家问诊 - 订单 - 获取详情
     *
     */
    @JvmStatic
    fun getScaleOrderDetailUrl(orderNum: Long): String {
        // showPayStatus=true is fixed. Example: orderNum 11 gives "?showPayStatus=true&id=11".
        val sb = StringBuilder()
        sb.append("?").append("showPayStatus=true&id=$orderNum")
        return patient5Url + PATIENT_SCALE_ORDER_DETAIL + sb
    }

    /**
     * 专家问诊 - 订单 - 获取详情
     *
     */
    @JvmStatic
    fun getScaleOrderDetailUrl(orderNum: Long, liveId: Long): String {
        // Same as the one-argument overload plus live_id, which is sent even when zero.
        val sb = StringBuilder()
        sb.append("?").append("showPayStatus=true&id=$orderNum&live_id=$liveId")
        return patient5Url + PATIENT_SCALE_ORDER_DETAIL + sb
    }

    /**
     * 专家问诊 - 订单 - 新版带推送码
     *
     */
    @JvmStatic
    fun getScaleOrderDetailWithPushCode(pushCode: String, recordId: String): String {
        // Doctor-host variant of scaleGroupScalePayUrlHTML, with the same two keys in the same
        // order.
        val sb = StringBuilder()
        sb.append("?").append("pushCode=$pushCode&recordId=$recordId")
        return h5BaseWechatDoctor + SCALE_ORDER_DETAIL + sb
    }

    /**
     * 专家问诊 - 订单 - 获取列表
     *
     */
    @JvmStatic
    val scaleOrderList: String
        get() = h5BaseWechatDoctor + SCALE_ORDER_LIST


    /**
     * Purchase-record detail keyed by orderId. The WithParams variant below targets the courses
     * entry route instead.
     */
    @JvmStatic
    fun getPayHistoryCoursePackageDetail(id: Long): String {
        val sb = StringBuilder()
        sb.append("?").append("orderId=$id")
        return h5BaseWechatDoctor + COURSES_PACKAGE_DETAIL_HTML_URI + sb
    }

    /**
     * params is appended after "?" as given, so the caller supplies the whole query, for example
     * "a=1&b=2".
     */
    @JvmStatic
    fun getPayHistoryCoursePackageDetailWithParams(params: String): String {
        val sb = StringBuilder()
        sb.append("?").append(params)
        return h5BaseWechatDoctor + COURSES_PACKAGE_ENTER_HTML_URI + sb
    }

    /**
     * status=PAID is fixed, and the route is joined through consultAppointmentUniUrl.
     */
    @JvmStatic
    fun getCouponPackageOrderList(): String {
        val sb = StringBuilder()
        sb.append("?").append("status=PAID")
        return consultAppointmentUniUrl + COUPON_PACKAGE_ORDER_LIST_HTML_URI + sb
    }

    /**
     * Both recommend builders share one route and differ only in the key: doctorId here,
     * drugOrderId below.
     */
    @JvmStatic
    fun getCouponRecommendPackageWithDoctorId(doctorId: Long): String {
        val sb = StringBuilder()
        sb.append("?").append("doctorId=$doctorId")
        return consultAppointmentUniUrl + COUPON_RECOMMEND_PACKAFE_HTML_URI + sb
    }

    @JvmStatic
    fun getCouponRecommendPackageWithDrugOrderId(drugOrderId: Long): String {
        val sb = StringBuilder()
        sb.append("?").append("drugOrderId=$drugOrderId")
        return consultAppointmentUniUrl + COUPON_RECOMMEND_PACKAFE_HTML_URI + sb
    }

    @JvmStatic
    fun getResourcePayWebConfirmationByOrderList(
        resourceId: Long,
        resourceType: String,
        orderId: Long
    ): String {
        // Example: resourceId 2, type "X" and orderId 9 give
        // "?resources_id=2&resources=X&order_id=9". The method below builds the same query without
        // order_id.
        val sb = StringBuilder()
        sb.append("?").append("resources_id=$resourceId").append("&resources=$resourceType")
            .append("&order_id=$orderId")
        return h5BaseWechatDoctor + RESOURCE_PAY_CONFIRMATION_WEB + sb
    }


    @JvmStatic
    fun getResourcePayWebConfirmation(resourceId: Long, resourceType: String): String {
        val sb = StringBuilder()
        sb.append("?").append("resources_id=$resourceId").append("&resources=$resourceType")
        return h5BaseWechatDoctor + RESOURCE_PAY_CONFIRMATION_WEB + sb
    }

    /**
     * Also serves as the base that consultantAuthUrlHTML extends with isReAuth.
     */
    @JvmStatic
    val consultantAuthUrl: String
        get() = h5BaseWechatDoctor + CONSULTANT_AUTH_URL

    @JvmStatic
    fun getArticleWebDetail(articleId: Long): String {
        // The builder holds only the fixed liveSource key, and id is joined before it. Example:
        // articleId 5 gives "?id=5&liveSource=academic".
        val sb = StringBuilder()
        sb.append("&liveSource=academic")
        return h5BaseWechatDoctor + ARTICLE_WEB_DETAIL + "?id=$articleId" + sb
    }

    @JvmStatic
    val logoutInformUrl: String
        get() = ServerEnv.getHtmlBaseHost() + "/patient_activity/#" + LOGOUT_INFORM_URL


    @JvmStatic
    fun getPrivatePolicy(): String {
        val policyUrl =
            if (UserSession.isDoctor()) DOCTOR_PRIVATE_POLICY else PATIENT_PRIVATE_POLICY
        return ServerEnv.baseHost + policyUrl
    }

    /**
     * 智慧推广 - 个人详情
     *
     */
    @JvmStatic
    fun getPatientInfoPersonalDetail(recordId: Long, openH5ThirdPartyIm: Boolean): String {
        // A true openH5ThirdPartyIm adds show_im=0. The other keys are fixed, with record_id as
        // the only variable value.
        val idcodeStr = if (openH5ThirdPartyIm) {
            "&show_im=0"
        } else {
            ""
        }
        val baseUrl = h5BaseWechatDoctor + PATIENT_Info_VISIT_PATIENT_DETAIL
        return baseUrl + "?record_id=$recordId&source=APP_PATIENT_DETAIL&level=false&show_shield=0&isHead=1" + idcodeStr
    }

    @JvmStatic
    fun scalePaclageUrlHTML(): String {
        // The empty builder adds nothing, so this returns the scale package list route on the
        // doctor host.
        val sb = StringBuilder()
        return h5BaseWechatDoctor + SCALE_PACKAGE_URL + sb
    }

    /**
     * 第三方信息共享清单
     *
     */
    @JvmStatic
    fun getThirdPartyInventory(): String {
        return ServerEnv.getHtmlBaseHost() + THIRD_PARTY_INVENTORY
    }

    /**
     * 个人信息收集清单
     *
     */
    @JvmStatic
    fun getPersonalInventory(): String {
        return ServerEnv.getHtmlBaseHost() + PERSONAL_INVENTORY
    }

    /**
     * 患者档案列表
     *
     */
    @JvmStatic
    fun patientRecordList(): String {
        return patientUni5Url + PATIENT_RECORD_LIST_HTML_URI
    }

    /**
     * 患者档案详情
     *
     */
    @JvmStatic
    fun patientRecordDetail(recordId: Long): String {
        val sb = StringBuilder()
        sb.append("?").append("id=$recordId")
        return patientUni5Url + PATIENT_RECORD_DETAIL_HTML_URI + sb
    }

    /**
     * 患者档案修改
     *
     */
    @JvmStatic
    fun patientRecordDetailChange(recordId: Long, doctorId: Long, msgNotify: Boolean? = null): String {
        // doctorId is added only when positive, and msgNotify only when not null, as 1 or 0.
        // Example: recordId 7, doctorId 0 and msgNotify false give "?id=7&msgNotify=0".
        val sb = StringBuilder()
        sb.append("?").append("id=$recordId")
        if (doctorId > 0) {
            sb.append("&doctorId=$doctorId")
        }
        msgNotify?.let {
            val notifyStr = if (msgNotify) "1" else "0"
            sb.append("&msgNotify=$notifyStr")
        }
        return patientUni5Url + PATIENT_RECORD_DETAIL_SET_HTML_URI + sb
    }

    /**
     * 处方列表
     *
     */
    @JvmStatic
    fun patientMedicalRecordsList(): String {
        return patientUni5Url + PATIENT_MEDICAL_RECORDS_HTML_URI
    }

    /**
     * 处方详情
     *
     */
    @JvmStatic
    fun patientMedicalRecordDetail(orderId: Long): String {
        val sb = StringBuilder()
        sb.append("?").append("orderId=$orderId")
        return patientUni5Url + PATIENT_MEDICAL_RECORD_DETAIL_HTML_URI + sb
    }

    /**
     * 患者就医申请 -- 参数必须带recordId
     *
     */
    @JvmStatic
    fun getPatientVisitInjectionOrder(recordId: Long): String {
        // This method and the next share one route and the key id. They differ only in the
        // argument type: Long recordId here, String orderNum there.
        return patient5Url + PATIENT_VISIT_INJECTION_ORDER + "?id=$recordId"
    }

    /**
     * 患者就医申请 -- 参数必须带orderId
     *
     */
    @JvmStatic
    fun getPatientVisitInjectionOrderNum(orderNum: String): String {
        return patient5Url + PATIENT_VISIT_INJECTION_ORDER + "?id=$orderNum"
    }

    /**
     * 患者就医申请 -- 注射详情
     *
     */
    @JvmStatic
    val patientVisitInjectionDetail: String
        get() = patient5Url + PATIENT_VISIT_INJECTION_DETAIL

    /**
     * 患者就医申请_取消订单
     *
     */
    @JvmStatic
    val patientVisitInjectionCancelOrder: String
        get() = patient5Url + PATIENT_VISIT_INJECTION_CANCEL_ORDER

    /**
     * 患者就医申请_确认订单
     *
     */
    @JvmStatic
    val patientVisitInjectionConfirm: String
        get() = patient5Url + PATIENT_VISIT_INJECTION_CONFIRM


    @JvmStatic
    val patientVisitInjectionInsure: String
        get() = patient5Url + PATIENT_VISIT_INJECTION_INSURE

    /**
     * 月报
     *
     */
    fun getMonthlySatisfactionUrl(): String {
        return h5BaseWechatDoctor + MONTHLY_SATISFACTION_URL
    }

    /**
     * massUrl, massHistoryUrl and groupUrl are doctor-host routes returned without a query.
     */
    val massUrl: String
        get() = h5BaseWechatDoctor + MASS_URL

    @JvmStatic
    val massHistoryUrl: String
        get() = h5BaseWechatDoctor + MASS_HISTORY_URL

    val groupUrl: String
        get() {
            return h5BaseWechatDoctor + GROUP_URL
        }

    @JvmStatic
    fun getH5NVCLink(appID: String): String {
        // client=android is fixed, and appID goes in as given.
        val sb = StringBuilder("?")
            .append("client=android&appid=$appID")
        return patient5Url + APP_NVC_HTML_URI + sb
    }

    val noPayOrderUrl: String
        get() = h5BaseWechatDoctor + NO_PAY_ORDER_URL

    val newOrderListUrl: String
        get() = h5BaseWechatDoctor + NEW_ORDER_LIST_URL

    val newPatientsListUrl: String
        get() = h5BaseWechatDoctor + NEW_PATIENTS_LIST_URL

    /**
     * Gives the same result as consultAppointmentUrl + SEARCH_URL.
     */
    @JvmStatic
    val searchUrl: String
        get() = patient5Url + "/#" + SEARCH_URL

    /**
     * Any url already containing "font_size" anywhere is returned unchanged, so repeated calls add
     * the key only once. Otherwise "&" is used when a "?" is present and "?" when not. Example:
     * with a stored size of 2, "/a" becomes "/a?font_size=2" and "/a?x=1" becomes
     * "/a?x=1&font_size=2".
     */
    @JvmStatic
    fun formatOnlyUrlTextSizeSplicing(url: String): String {
        return if (url.contains("font_size")) {
            url
        } else {
            val symbol = if (url.contains("?")) "&" else "?"
            // The size is read through SharedPrefsUtils on every call, so a changed setting shows
            // up in the next link built.
            val fontSize = SharedPrefsUtils.getSpInt("appTextSize", 0, "appTextSizeFile")
            "$url${symbol}font_size=$fontSize"
        }
    }

    /**
     * 商城订单详情
     *
     */
    @JvmStatic
    fun selnotorShopOrderDetail(orderId: Long): String {
        // Joined to h5SelnotorShop, which this method alone uses.
        return h5SelnotorShop + SELNOTOR_SHOP_ORDER_DETAIL_HTML_URI + "?orderId=$orderId"
    }

    /**
     * Host for the hash routes joined through patientUni5Url. A non-blank config value wins; a
     * null config, a null value or a blank value all fall through to the env switch.
     */
    private val patientUni5Url: String
        get() {
            val basePatientUniH5 = AppConfig.baseCommonDomain?.basePatientUniH5
            // takeUnless turns a blank string into null so the elvis operator falls through.
            // Example: a basePatientUniH5 of "" with appEnv 2 gives PATIENT_UNI_H5_DEV.
            return basePatientUniH5.takeUnless { it.isNullOrBlank() } ?: when (ServerEnv.appEnv) {
                1 -> PATIENT_UNI_H5_TEST
                2 -> PATIENT_UNI_H5_DEV
                else -> PATIENT_UNI_H5
            }
        }

    /**
     * 咨询预约(患者)
     */
    private val patient5Url: String
        get() {
            // Same precedence as patientUni5Url, read from basePatientH5. It is recomputed on
            // every access, so no value is cached.
            val basePatientH5 = AppConfig.baseCommonDomain?.basePatientH5
            return basePatientH5.takeUnless { it.isNullOrBlank() } ?: when (ServerEnv.appEnv) {
                1 -> PATIENT_5_URL_TEST
                2 -> PATIENT_5_URL_DEV
                else -> PATIENT_5_URL
            }
        }

    private val h5BaseWechatDoctor: String
        get() {
            // Same rule, applied to baseH5WechatDoctor with the doctor-side constants.
            val baseH5WechatDoctor = AppConfig.baseCommonDomain?.baseH5WechatDoctor
            return baseH5WechatDoctor.takeUnless { it.isNullOrBlank() } ?: when (ServerEnv.appEnv) {
                1 -> H5_BASE_WECHAT_DOCTOR_TEST
                2 -> H5_BASE_WECHAT_DOCTOR_DEV
                else -> H5_BASE_WECHAT_DOCTOR
            }
        }

    /**
     * Only null falls back here: unlike the other host getters, a blank serverUrl is returned as
     * is. This getter does not consult AppConfig.
     */
    private val h5SelnotorDoctorAssistant: String
        get() = ServerEnv.serverUrl ?: when (ServerEnv.appEnv) {
            1 -> SELNOTOR_DOCTOR_ASSISTANT_TEST
            2 -> SELNOTOR_DOCTOR_ASSISTANT_DEV
            else -> SELNOTOR_DOCTOR_ASSISTANT_H5
        }

    /**
     * A non-blank baseSelnotorShop from AppConfig wins. SELNOTOR_SHOP_TEST and
     * SELNOTOR_SHOP_H5_DEV are equal, so env 1 and env 2 give the same shop host when the config
     * is blank.
     */
    private val h5SelnotorShop: String
        get() {
            val baseSelnotorShop = AppConfig.baseCommonDomain?.baseSelnotorShop
            return baseSelnotorShop.takeUnless { it.isNullOrBlank() } ?: when (ServerEnv.appEnv) {
                1 -> SELNOTOR_SHOP_TEST
                2 -> SELNOTOR_SHOP_H5_DEV
                else -> SELNOTOR_SHOP_H5
            }
        }

    /**
     * 专家问诊 - 基因订单详情
     *
     */
    @JvmStatic
    fun getGeneOrderDetailUrl(id: Long): String {
        // Produces the same string as GENE_ORDER_DETAIL on patientUni5Url, written inline. The
        // two-argument overload adds liveId.
        return "${AppUrls.patientUni5Url}/#/pages/appointment/serviceOrderDetail/main?id=$id"
    }

}
