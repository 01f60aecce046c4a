/*
 * Routes broadcast actions to a CommonWebActivity. Most actions hand the intent to an activity
 * method or view model, while scale selection and picture-in-picture play/pause are answered by
 * running JavaScript in the activity's web view. The receiver keeps no state; each call reads the
 * intent and the activity's current webView, which may be null, and then the JavaScript steps are
 * skipped. For picture-in-picture, the page's play status is read first and the play or pause
 * decision is made inside the evaluateJavascript callback.
 */
package com.elrivia.sun.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elrivia.sun.util.CustomRemoteActionUtil
import com.elrivia.sun.util.KLog
import com.google.gson.Gson
import com.selnotor.common.log.ZyLog
import org.json.JSONObject
import java.util.HashMap

class ActivityActionReceiver(
    private val activity: CommonWebActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        KLog.d("CommonWebActivity receive action:${intent?.action}")
        // A null intent is still logged above, as a null action, and then ignored.
        intent ?: return
        when (intent.action) {
            "UPDATE_SCALE" -> {

            }
            "REFRESH_RECORD_1" -> {
                activity.returnCaseHistory(intent)
            }
            "choose_coupon" -> {

                activity.returnCouponToWeb(intent)
            }
            "BIND_WECHAT" -> {
                activity.bindWeChatViewModel.onBindFinished(activity, intent)
            }
            "refreshConsultDetail" -> {

                activity.refreshConsultDetail()
            }
            "addAddress", "material_address" -> {

                activity.returnAddressIdToWeb(intent)
            }
            "SELECT_SCALE" -> {
                val id = intent.getIntExtra("questionnaireId", 0)
                val boolean = intent.getBooleanExtra("isSelected", false)
                // Missing extras default to 0 and false, so the script receives for example
                // {"scaleId":0,"isSelected":false}.
                JSONObject().also {
                    it.put("scaleId", id)
                    it.put("isSelected", boolean)
                    activity.webView?.evaluateJavascript("reloadScaleListData(${it})", null)
                }
            }
            "PiP_ACTION" -> {
                intent.getStringExtra("action")?.also { action ->
                    val webView = activity.webView ?: return
                    webView.evaluateJavascript("getVideoPlayStatus ()") {
                        // The callback gets the script result as a string; only "true", in any
                        // case, gives true, so "null" or any other value counts as not playing.
                        val isPLay = it.toBoolean()
                        ZyLog.d("kNetWorkTag", "getVideoPlayStatus :  $isPLay ")
                        val pauseMap = HashMap<String, Boolean>()
                        // The map is filled only when the state changes: PLAY_ACTION while paused
                        // gives {"isPause":false}, and PAUSE_ACTION while playing gives
                        // {"isPause":true}. Otherwise it stays empty.
                        when (action) {
                            "PLAY_ACTION" -> {
                                if (!isPLay) {
                                    pauseMap["isPause"] = false
                                    CustomRemoteActionUtil.updatePictureInPictureActions(
                                        activity,
                                        true
                                    )
                                }
                            }
                            "PAUSE_ACTION" -> {
                                if (isPLay) {
                                    pauseMap["isPause"] = true
                                    CustomRemoteActionUtil.updatePictureInPictureActions(
                                        activity,
                                        false
                                    )
                                }
                            }
                        }
                        // This runs for every action value, even when the map is empty and
                        // serializes to {}.
                        activity.webView?.evaluateJavascript(
                            "pauseOrExitVideoPip(${Gson().toJson(
                                pauseMap
                            )})", null
                        )
                    }
                }
            }
        }
    }
}
