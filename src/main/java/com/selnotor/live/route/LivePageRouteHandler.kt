/*
 * Opens the right live page for a "live_page" route request. route reads a live id from the
 * bundle, asks the server for that live's info and parses the reply into LivePlaybackInfo. It then
 * closes any open FlutterLiveActivity and LivePullActivity screens and picks a page from the
 * status. A live that is running, or finished with playback, opens the pull-stream screen. Every
 * other case opens the detail screen.
 */
package com.selnotor.live.route

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity
import com.elrivia.sun.live.playback.LivePlaybackInfo
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.util.KLog
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.G
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.route.RouteHandler
import io.ganguo.library.ActivityStack
import java.util.HashMap

class LivePageRouteHandler : RouteHandler {

    override val pageKey: String
        get() = "live_page"

    override fun route(params: Bundle, onResult: ((Any?) -> Unit)?) {
        // A missing "liveId" key defaults to 0, so it is rejected by the check below.
        val liveId: Long = params.getLong("liveId", 0)

        if (liveId <= 0) {
            ZyLog.e("LivePageRouteHandler route live is 0")
            return
        }

        // The id is sent under the key "live_id". The lambda gets the raw response string, and
        // route returns before that string arrives.
        requestNet(apiService.getMap("java/live/client/get_live_info", HashMap<String, Any>().apply {
            this["live_id"] = liveId
        }), { s: String? ->
            if (s.isNullOrEmpty()) {
                KLog.d("JsHandler/ get live info is empty")
                return@requestNet
            }
            // Any failure while opening the page is only logged
            try {
                val info: LivePlaybackInfo?
                try {
                    // A parse error is logged and stops handling. A null result from parsing also
                    // stops handling below.
                    info = G.fromJson(s, LivePlaybackInfo::class.java)
                } catch (e: Exception) {
                    ZyLog.e("fromJson: $e")
                    return@requestNet
                }
                if (info == null) {
                    return@requestNet
                }
                KLog.d("JsHandler/goLivePage status:" + info.status)
                // Both live screens are finished before either branch runs, so the new page does
                // not open on top of an earlier live screen.
                ActivityStack.finishActivity(FlutterLiveActivity::class.java)
                ActivityStack.finishActivity(LivePullActivity::class.java)
                // && binds tighter than ||. "LIVING" opens the pull screen whatever isPlayback is,
                // while "FINISH" needs isPlayback. For example, "FINISH" with isPlayback false
                // falls through to the detail page.
                if ("LIVING" == info.status || "FINISH" == info.status && info.isPlayback) {
                    //直播中或者可回放，打开拉流页面
                    LivePullActivity.start(liveId)
                    return@requestNet
                }

                // If the top activity is gone or was never recorded, the application instance is
                // used as the context.
                val topActivityRef = AppStateManager.getTopActivityRef()
                var context: ContextWrapper? = topActivityRef?.get()

                if (context == null) {
                    context = BaseApplication.sInstance
                }
                val liveDetailIntent = Intent(context, LiveDetailActivity::class.java)
                liveDetailIntent.putExtra("live_id", liveId)
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context. Without it, startActivity throws.
                if (context !is Activity) {
                    liveDetailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(liveDetailIntent)
            } catch (e: Exception) {
                // Any exception from finishing or starting screens ends up here and is logged at
                // verbose level only.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }

        })
    }
}
