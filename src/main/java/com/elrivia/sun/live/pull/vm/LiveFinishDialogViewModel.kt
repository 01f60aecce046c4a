/*
 * Backs the dialog shown when a live stream ends, exposing observable doctor details, banner,
 * replay visibility and follow state for data binding, plus click handlers. liveId and doctorId
 * must be set before any handler runs, because the follow, profile and replay actions send or use
 * them as they stand. The follow handler flips local state first, then posts to an endpoint chosen
 * from the new state. The profile and replay handlers leave the dialog before navigating.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveFinishDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val showPlayBack = ObservableBoolean()

    var liveId: Long = 0
    var doctorId: Long = 0

    val isMore = ObservableBoolean()
    val isFollow = ObservableBoolean()

    /**
     * Read once when the model is built, so a later change in the session is not reflected here.
     */
    val isDoctor = UserSession.isDoctor()

    val doctorIcon = ObservableField<String>()
    val doctorName = ObservableField<String>()
    val doctorTitle = ObservableField<String>()
    val hospitalText = ObservableField<String>()

    val liveBanner = ObservableField<String>()

    /**
     * The flag is flipped before the request, so the URL follows the new state: false becomes true
     * and posts to follow, while true becomes false and posts to no_follow.
     */
    val follow: () -> Unit = {
        isFollow.set(!isFollow.get())

        val map = HashMap<String, Any>().apply {
            put("doctor_id", doctorId)
            put("live_id", liveId)
        }
        requestPostBody(url = if (isFollow.get()) "java/live/behavior/follow" else "java/live/behavior/no_follow", map = map)
    }

    /**
     * Starts the doctor detail screen from the application object rather than the view's context,
     * then calls finish().
     */
    val doctorMain: (View) -> Unit = {
        DataReportHelper.dataReport(it.context,"Fn02")
        ToDetailActivity.launchActivity(Utils.getApplication(), doctorId,true)
        finish()
    }

    val finish: () -> Unit = {
        close()
        finish()
    }

    /**
     * The reported event code depends on the role: Dn03 for doctors and Fn03 for everyone else.
     */
    val playBack: (View) -> Unit = {

        DataReportHelper.dataReport(it.context,if (isDoctor) "Dn03" else "Fn03")


        close()
        finish()

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The wait comes after close() and finish(), so the activity read from
                // ActivityStack is whichever one is on top once the delay ends.
                delay(1111)
                val intent = Intent(ActivityStack.currentActivity(), LivePullActivity::class.java)
                val extras = Bundle()
                extras.putLong("live_id", liveId)
                intent.putExtras(extras)
                ActivityStack.currentActivity().startActivity(intent)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }
    }

}
