/*
 * Analytics events leave this object by three routes. The page-id overload and the H5 overload
 * hand string maps to DataReportManager. dataReportByService posts a map to the AppointmentModule
 * endpoint through ApiClient and ignores the reply. The two Context overloads have empty bodies,
 * so calls to them send nothing. The PAGE_ constants are page-id strings of the kind the pageId
 * parameter takes. The object keeps no state between calls, and each call works only on its own
 * arguments.
 */
package com.selnotor.util

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.toJson
import com.selnotor.common.log.ZyLog
import com.selnotor.common.report.DataReportManager
import org.json.JSONObject

const val PAGE_HOME = "syym_001"//首页
const val PAGE_ARTICLE = "wzxq_001"//文章详情
const val PAGE_FORUM = "mykt_001"//名医课堂
const val PAGE_STUDY = "xsq_001"//学术圈
const val PAGE_ORDER = "ddym_001"//订单
const val PAGE_ORDER_DETAIL = "ddxq_001"//订单详情
const val PAGE_PRESCRIPTION_PAY = "ydzf_001"//支付 购药支付信息
const val PAGE_SCALE_PAY = "xlzf_002"//支付 心理支付信息
const val PAGE_PERSONAL_DOCTOR_PAY = "srys_001"//支付 私人医生信息
const val PAGE_APPOINTMENT_PAY = "zxzf_001"//支付 在线支付信息（医生详情页面进入）
const val PAGE_APPOINTMENT_PAY_FROM_ORDER_LIST = "zxzf_002"//支付 在线支付信息（自订单列表点击“去支付”跳转）
const val PAGE_MINE = "wdym_001"//我的页面
const val PAGE_DOCTOR_LIST_FIRST = "scys_001"//首次咨询选择医生列表
const val PAGE_DOCTOR_LIST_OTHER = "fscy_001"//非首次咨询选择医生列表
const val PAGE_DOCTOR_MAIN_DETAIL = "yszy_001"//用户端首页(主治随访)
const val PAGE_DOCTOR_ACTION_SETTING_DETAIL = "fwsz_001"//服务设置详情（随访服务疗程编辑）
const val PAGE_DOCTOR_DETAIL_FIRST = "scxq_001"//首次进入医生详情
const val PAGE_DOCTOR_DETAIL_OTHER = "fscx_001"//非首次进入医生详情
const val PAGE_NOTICE_MSG = "ggym_001"//消息通知
const val PAGE_PATIENT_REGISTER_DOCTOR = "hzbd_001"//微信或手机号验证码登录并绑定【PageName】
const val PAGE_PATIENT_REGISTER_DOCTOR_NEW = "bdy_001"//新的微信或手机号验证码登录并绑定【PageName】
const val PAGE_WECHAT_REGISTER = "yhzc_002"//微信注册【PageName】
const val PAGE_PHONE_REGISTER = "yhzc_001"//手机号注册【PageName】
const val PAGE_CHATTING = "imlt_001"//im聊天
const val PAGE_DRUG_RECORD = "ksky_001"//开始开药
const val PAGE_DRUG_RECORD_DETAIL = "ksxq_001"//开药记录修改
const val PAGE_APPOINTMENT_RECORD_DETAIL = "bljv_001"//病例详情
const val PAGE_APPOINTMENT_QUESTION_RECORD_DETAIL = "wjy_001"//问卷详情
const val PAGE_CHATTING_ASSISTANT = "yszsy_001"//配置助手聊天界面

object DataReportHelper {
@JvmStatic
fun dataReport(context: Context, event: String) {
    // 空实现，不做任何上报
}

@JvmStatic
fun dataReport(context: Context, event: String, extras: HashMap<String, Any>) {
    // 空实现，不做任何上报
}


/**
 * 数据上报
 *
 * @param eventId 事件Id，一般命名为页面Id + 序号,比如首页的第一个事件就是：syym_001
 * @param eventType 事件类型，常用的有"CLICK" 和 "pv"
 * @param pageId 页面Id, 也是唯一标识页面的ID，一般是三位英文首字母+001的形式，eg:运动管家模块  ydgj_001
 * @param map 表示事件携带的的其他参数,包含所有自定义的，比如item和tab的点击事件
 */
@JvmStatic
@JvmOverloads
fun dataReport(eventId: String, eventType: String, pageId: String = "", map: HashMap<String, String>? = null) {
    ZyLog.v("md", "data report eventId=$eventId, type=$eventType, page=$pageId extra=$map")
    // JvmOverloads gives Java callers 2-, 3- and 4-argument forms. An omitted pageId becomes ""
    // and an omitted map becomes null, so dataReport("syym_001", "CLICK") sends page_id "" and
    // extra_param "". All four keys are present in every reported map.
    DataReportManager.report(
        ArrayMap<String, String>().apply {
            this["event_id"] = eventId
            this["event_type"] = eventType
            this["page_id"] = pageId
            // The extra map is serialized as one JSON string under a single key rather than merged
            // in, and a null map becomes an empty string.
            this["extra_param"] = map?.toJson() ?: ""
        }
    )
}

@JvmStatic
fun dataReportByService(event: String, map: HashMap<String, Any>?) {
    // TextUtils.equals is case-sensitive, so only the exact event "click" adds the flag. The put
    // lands in the caller's own HashMap, which keeps event_type afterwards. The event string
    // itself is never sent.
    if (TextUtils.equals("click", event) && map != null) {
        //如果事件是点击事件，在map中加上event_type标志
        map["event_type"] = "CLICK"
    }
    // The request is enqueued asynchronously, and a null map is passed through as it is. The empty
    // handleResponse drops any reply, so the caller never learns the result.
    ApiClient.of(AppointmentModule::class.java).xiaozhaoSavePoint(map).enqueue(object : SimpleApiCallback<Any>() {
        override fun handleResponse(body: Any?) {

        }
    })
}

/**
 * 直接将参数通过h5传过来的data换成ArrayMap上报
 * @param json h5提交过来的data参数，直接转换为ArrayMap上报
 */
@JvmStatic
fun dataReport(json: JSONObject) {
    ZyLog.v("md", "data report h5 data $json")
    val args = ArrayMap<String, String>()
    // Only top-level keys are copied, and optString turns each value into its string form, so a
    // nested object arrives as its JSON text.
    json.keys().forEach {
        args[it] = json.optString(it)
    }
    // reportH5 is used rather than report, so these pairs do not get the
    // event_id/event_type/page_id layout that the other overload builds.
    DataReportManager.reportH5(args)
}
}
