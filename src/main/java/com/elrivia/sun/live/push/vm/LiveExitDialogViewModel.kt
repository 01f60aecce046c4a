/*
 * Drives the dialog shown when leaving a live session. The left and right lambdas use type to
 * either close the dialog or call finish(Boolean) with a flag. finish leaves the channel and posts
 * the flag, live_id and identity (when not null) to the finish endpoint. Whether the request
 * succeeds or fails, it closes the dialogs and opens LiveFinishActivity with live_id and a finish
 * extra. Only a successful response can set that extra to true.
 */
package com.elrivia.sun.live.push.vm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.finish.ui.LiveFinishActivity
import com.elrivia.sun.live.push.utils.LiveVideoManager
import com.elrivia.sun.live.state.LiveStatus
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ActivityStack

class LiveExitDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * Selects what the buttons do. Type 1: left ends with finish=true. Type 3: right ends with
     * finish=true. Any other type: left only closes and right ends with finish=false.
     */
    var type = 0;
    var identity: String? = null
    var show_close: ObservableBoolean = ObservableBoolean()
    var live_id: Long = 0;
    var content: ObservableField<String> = ObservableField()
    var left_text: ObservableField<String> = ObservableField()
    var right_text: ObservableField<String> = ObservableField()

    var left = {
        if (type == 1) {
            finish(true)
        } else {
            close()
        }
    }
    var right = {
        if (type == 3) {
            finish(true)
        } else {
            finish(false)
        }
    }

    private fun finish(finish: Boolean) {
        var liveVM: LiveVideoManager
        // For a ComponentActivity, ViewModelProvider returns the LiveVideoManager already scoped
        // to that activity, so leaveChannel acts on the instance the screen uses. Otherwise a new
        // instance is made by reflection, which needs a no-argument constructor.
        liveVM = if (ActivityStack.currentActivity() is ComponentActivity) {
            val activity = ActivityStack.currentActivity() as ComponentActivity
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveVideoManager::class.java)
        } else {
            LiveVideoManager::class.java.newInstance()
        }

        liveVM?.leaveChannel()
        // identity is left out of the body when it is null. live_id is always sent, even when it
        // is 0.
        var map = HashMap<String, Any?>();
        map.put("finish", finish);
        if (identity != null) {
            map.put("identity", identity)
        }
        map.put("live_id", live_id);
        // The shown dialog is closed in both callbacks, so it never stays up after the request
        // ends.
        showDialog();
        requestPostBody("java/live/client/finish", map, {
            closeDialog();
            close();
            KLog.v(it);
            var intent = Intent(ActivityStack.currentActivity(), LiveFinishActivity::class.java)
            val bundle = Bundle()
            try {
                val status = JSON.parseObject(it, LiveStatus::class.java).status
                // The extra is true only for status "FINISH" or "CLOSE". For example, "LIVE" gives
                // false, and a response that fails to parse also gives false in the catch.
                bundle.putBoolean("finish", "FINISH" == status || "CLOSE" == status)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                bundle.putBoolean("finish", false)
            }
            bundle.putLong("live_id", live_id)
            bundle.putString("identify", identity)
            intent.putExtras(bundle)
            ActivityStack.currentActivity().startActivity(intent);

            // This no-argument finish() is a different member from the private finish(Boolean)
            // above, which needs its flag.
            finish()
        }, {
            closeDialog();
            close();
            var intent = Intent(ActivityStack.currentActivity(), LiveFinishActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("finish", false)
            bundle.putLong("live_id", live_id)
            bundle.putString("identify", identity)
            intent.putExtras(bundle)
            ActivityStack.currentActivity().startActivity(intent);

            finish()
        })
    }

}
