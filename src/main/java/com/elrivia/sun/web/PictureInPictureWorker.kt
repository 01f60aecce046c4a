/*
 * Puts the web activity into picture-in-picture mode. It reads width, height and a pause-button
 * flag from the JSON object, and the whole call runs inside safeInvoke.
 */
package com.elrivia.sun.web

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.os.Build
import android.util.Rational
import com.elrivia.sun.R
import com.elrivia.sun.util.CustomRemoteActionUtil
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.safeInvoke
import org.json.JSONObject

class PictureInPictureWorker(private val dataObject: JSONObject?, private val activity: CommonWebActivity) {
    fun run() {
        safeInvoke {
            // A null dataObject does nothing.
            dataObject?.let { data ->
                val width = data.optInt("width", 0)
                val height = data.optInt("height", 0)
                val showPauseBtn = data.optBoolean("showPauseBtn", false)
                // A missing or non-positive width or height does nothing, because optInt falls
                // back to 0. For example, width 16 and height 9 give a 16:9 aspect ratio.
                if (width > 0 && height > 0) {
                    // PictureInPictureParams and RemoteAction need API level O, so older systems
                    // only get a toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 暂停
                        val pauseAction = CustomRemoteActionUtil.createRemoteAction(activity, R.drawable.ic_picture_in_picture_pause, "Pause", "Pause video", 1002)
                        // The pause action is built in every case. The action list stays empty
                        // unless showPauseBtn is true and the helper returned a non-null action.
                        val actions = ArrayList<RemoteAction>()
                        if (showPauseBtn) {
                            pauseAction?.let { actions.add(it) }
                        }
                        val params = PictureInPictureParams.Builder()
                                .setActions(actions)
                                .setAspectRatio(Rational(width, height))
                                .build()
                        activity.enterPictureInPictureMode(params)
                    } else {
                        ToastUtils.showMessageWithCenter("该系统暂不支持画中画功能")
                    }
                }
            }
        }
    }
}
