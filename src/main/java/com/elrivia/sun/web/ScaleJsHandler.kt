/*
 * Routes named actions from a web page, each with a JSON payload, to native screens, payment, or
 * API calls. handleMsg matches the action string and reads payload fields through opt* getters
 * with defaults. It then starts an activity, hands a PayInfo to PayManager, or enqueues a request
 * whose callback hides the loading overlay shown before it. It returns true for every action it
 * recognises and false for a null payload or an unknown action, and it keeps no state between
 * calls.
 */
package com.elrivia.sun.web

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.Scales
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.FlutterScaleActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.log.ZyLog
import com.selnotor.pay.PayManager
import com.selnotor.pay.SimplePayFinishCallback
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ScaleJsHandler : JsMessageHandler {

    /**
     * True means the work was started, not finished, since payment and request callbacks run after
     * this method has returned.
     */
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        // A missing payload reports the message as unhandled, even when the action name is known.
        if (dataObject == null) {
            return false
        }
        when (action) {
            "enterTheScaleDetailsPage" -> {
                // optInt falls back to 0 when scaleId is absent or not a number, so a malformed
                // message still opens the page, with id 0.
                val scaleId = dataObject.optInt("scaleId", 0)
                val title = dataObject.optString("scaleName", "")
                // Opens a read-only question fragment for the scale. isSelected is read as a long
                // and any positive value counts as selected: 1 gives true, while 0 or a missing
                // key gives false.
                context.startActivity(
                    SingleFragmentActivity.intentFor(
                        context, title, QuestionsScaleOnlyReadFragment.getArgs(
                            scaleId,
                            "SCALE",
                            "",
                            dataObject.optLong("isSelected", 0) > 0
                        )
                    )
                )
                return true
            }
            "toScalePay" -> {
                val price = dataObject.optString("price", "")
                val scaleId = dataObject.optString("scaleId", "")
                val orderId = dataObject.optString("id", "")
                val payWay = dataObject.optString("pay_way", "")
                // couponId defaults to 0, so an absent coupon is later sent as the string "0".
                val couponId = dataObject.optLong("coupon_id", 0)
                val liveId = dataObject.optString("live_id", "")
                val onlyOthers = dataObject.optBoolean("scaleOnlyOthers", false)
                // The overlay is hidden only in onFinishAction, so it stays up until PayManager
                // reports an outcome.
                LoadingHelper.showMaterLoading(context, "正在支付...")
                PayManager.pay(
                    context as FragmentActivity,
                    PayManager.PayInfo().apply {
                        // The same id is used as both orderId and orderNum.
                        this.orderId = orderId
                        this.orderNum = orderId
                        this.money = price
                        this.orderType = "scale"
                        this.couponId = couponId.toString()
                        // These values are passed through as read, so missing keys arrive as empty
                        // strings and a missing flag as false.
                        extra = hashMapOf(
                            "scale_id" to scaleId,
                            "recommend_live_id" to liveId,
                            "scale_only_others" to onlyOthers
                        )
                    },
                    // anything other than Alipay falls back to WeChat
                    if ("ALIPAY" != payWay) "WECHAT_APP" else "ALIPAY",
                    object : SimplePayFinishCallback {
                        // Success and failure are treated alike: only the overlay is dismissed and
                        // no result is shown.
                        override fun onFinishAction(success: Boolean, payInfo: PayManager.PayInfo) {
                            LoadingHelper.hideMaterLoading()
                        }

                    })
                return true
            }
            "scaleResult" -> {
                // Two payload shapes are accepted: camelCase scaleId/scaleName, or id/scale_name.
                val questionnaireName = dataObject.optString("scaleName")
                val questionnaireId = dataObject.optString("scaleId")
                // The snake_case fallback is taken only when both camelCase fields are blank; if
                // either one is present, the camelCase pair is used.
                if (questionnaireName.isNullOrBlank() && questionnaireId.isNullOrBlank()){
                    // optLong gives 0 when id is missing.
                    val id = dataObject.optLong("id")
                    val name = dataObject.optString("scale_name")
                    ScaleTestResultWebViewActivity.start(context, id, name)
                }else{
                    // scaleId arrives as a string here and is converted to a long before starting
                    // the result page.
                    ScaleTestResultWebViewActivity.start(context, questionnaireId.toLong(), questionnaireName , "")
                }

                return true

            }
            "enterScaleRecommendPage" -> {
                val scaleIds = dataObject.optJSONArray("scale_ids")
                val isPresenter = dataObject.optBoolean("presenter", false)
                val recordIds = dataObject.optJSONArray("record_ids")

                // Each scale_ids entry is reduced to a map with only scale_id (0 if missing) and
                // display (false if missing), and its other keys are dropped.
                val scaleList = ArrayList<HashMap<String, Any>>()
                if (scaleIds != null && scaleIds.length() > 0) {
                    for (i in 0 until scaleIds.length()) {
                        val jsonObject = scaleIds.getJSONObject(i)
                        val id = jsonObject.optInt("scale_id", 0)
                        val canSelect = jsonObject.optBoolean("display", false)
                        val map = hashMapOf<String, Any>()
                        map["scale_id"] = id
                        map["display"] = canSelect
                        scaleList.add(map)
                    }
                }

                val apiParams = hashMapOf<String, Any>()
                apiParams["scale_ids"] = scaleList
                apiParams["presenter"] = isPresenter
                // The record ids pick the path. With at least one id, the recommendation is posted
                // to the server. With an empty or missing array, a Flutter page opens with the
                // same parameters.
                if (recordIds != null && recordIds.length() > 0) {
                    val ids = ArrayList<Long>()
                    for (i in 0 until recordIds.length()) {
                        // optLong stores 0 for any element that cannot be read as a number, so the
                        // id list always has as many entries as record_ids.
                        ids.add(recordIds.optLong(i, 0))
                    }
                    apiParams["record_ids"] = ids

                    LoadingHelper.showSunLoading(context)
                    ApiClient.of(AppointmentModule::class.java)
                            .scaleOrderRecommend(apiParams)
                            .enqueue(object : SimpleApiCallback<String>() {
                                override fun handleResponse(response: String?) {
                                    LoadingHelper.hideMaterLoading()
                                    // A non-null body closes the hosting page. The finish call is
                                    // launched on the main dispatcher, and any exception from the
                                    // cast or from finish is logged at verbose level rather than
                                    // thrown.
                                    if (response != null) {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            try {
                                                (context as Activity).finish()
                                            } catch (e: Exception) {
                                                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                                            }
                                        }
                                    } else {
                                        // A null body counts as failure and only shows a toast.
                                        ToastUtils.showMessage("推荐失败，请稍后再试")
                                    }
                                }

                                // The overlay is hidden first, then the base class handling runs,
                                // then the server message is shown as a toast.
                                override fun onFailureCode(code: Int, msg: String?) {
                                    LoadingHelper.hideMaterLoading()
                                    super.onFailureCode(code, msg)
                                    ToastUtils.showMessage(msg)
                                }
                            })
                } else {
                    // The route key goes into the same map used to build the intent, alongside
                    // scale_ids and presenter.
                    apiParams["FRAGMENT_ROUTE"] = "RecommendPage"
                    val intent = FlutterScaleActivity.makeIntentScale(context, apiParams)
                    intent.putExtra("ACTIVITY_TITLE", "量表推荐")
                    context.startActivity(intent)
                }

                return true
            }
            "AppointmentConsultation" -> {
                val recordId = dataObject.optLong("record_id", 0)
                val doctorId = dataObject.optLong("doctor_id", 0)
                // A doctor_id of 0, which includes a missing key, opens the full doctor list
                // instead of a single doctor's detail page.
                if (doctorId == 0L) {
                    HomeEntryHandler.allDoctors(context, "RETURN", "")
                    return true
                }

                // record_id is passed through unchanged and is 0 when absent.
                ToDetailActivity.launchActivity(context,doctorId,false,recordId)
                return true
            }
            "scaleWrite" -> {
                val questionnaireId = dataObject.optLong("questionnaireId", 0)
                LoadingHelper.showSunLoading(context)
                // Fetches the scale for questionnaireId (0 if absent), with 0 as the second
                // argument. The returned Scales object then starts the questions with this
                // context.
                ApiClient.of(QuestionModule::class.java)
                    .abstract_client_scale(questionnaireId, 0)
                    .enqueue(object : SimpleApiCallback<Scales>() {
                        override fun handleResponse(scales: Scales?) {
                            LoadingHelper.hideMaterLoading()
                            // A null result hides the overlay and does nothing else.
                            scales?.ScalesQuestion(context)
                        }
                    })
                return true
            }
            else -> {
                //no op
            }
        }
        // Only unmatched actions reach this line, because every matched branch has already
        // returned true.
        return false;
    }
}
