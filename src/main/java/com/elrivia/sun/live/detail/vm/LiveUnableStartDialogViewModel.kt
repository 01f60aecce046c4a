/*
 * Backs a dialog whose modify action closes it and starts FlutterLiveActivity on the "LiveCreate"
 * route. The launch carries liveId and a native channel name as extras, and the activity is
 * launched from the activity currently on top of the stack.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableField

import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity

import io.ganguo.library.ActivityStack

class LiveUnableStartDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    /**
     * Stays 0 unless the caller assigns it first, and is sent unchanged.
     */
    var liveId: Long = 0
    val content = ObservableField<String>()
    val modify: () -> Unit = {
        close()
        val intent = Intent(ActivityStack.currentActivity(), FlutterLiveActivity::class.java)
        val bundle = Bundle()
        bundle.putLong("liveId", liveId)
        intent.putExtra("FRAGMENT_ROUTE", "LiveCreate")
        intent.putExtra("FRAGMENT_CHANNEL_NATIVE", "selnotor120.doctor.live")
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ActivityStack.currentActivity().startActivity(intent)

    }
}
