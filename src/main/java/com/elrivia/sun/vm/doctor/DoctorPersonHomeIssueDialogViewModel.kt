/*
 * Dialog view model offering three publishing choices: a live session, an article or a video. Each
 * choice opens its screen, then posts a tab index to eventSelect on DoctorPersonHomeViewModel (0
 * for live, 1 for article, 2 for video), reports a data event and closes the dialog. articleUrl
 * and videoUrl have to be set before the dialog is used; when one fails the check, its choice only
 * reports and closes.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack

class DoctorPersonHomeIssueDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var articleUrl: String? = null
    var videoUrl: String? = null
    /**
     * Live needs no URL, so this choice always opens the Flutter live screen, with the route and
     * channel passed as extras.
     */
    val live = { view: View ->
        val intent = Intent(view.context, FlutterLiveActivity::class.java)
        intent.putExtra("FRAGMENT_ROUTE", "LiveCreate")
        intent.putExtra("FRAGMENT_CHANNEL_NATIVE", "selnotor120.doctor.live")
        intent.putExtra("closeDetail", true)
        view.context.startActivity(intent)
        val vm: DoctorPersonHomeViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
            // Takes the view model scoped to the current activity, so the selection goes to the
            // instance that activity shares; if the current activity is not a ComponentActivity, a
            // separate new instance receives the value instead.
            ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(DoctorPersonHomeViewModel::class.java)
        } else {
            DoctorPersonHomeViewModel(Utils.getApplication())
        }
        vm.eventSelect.postValue(0)
        DataReportHelper.dataReport(view.context, "Ai12")
        close()
    }
    val article = { view: View ->
        if (articleUrl.isNoEmptyString()) {
            // The elvis fallback only satisfies the non-null parameter, because the check above
            // already decides whether this branch runs.
            val intent = CommonWebActivity.makeIntent(view.context, articleUrl
                    ?: "")
            intent.putExtra("interruptedBack", true)
            view.context.startActivity(intent)
            val vm: DoctorPersonHomeViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(DoctorPersonHomeViewModel::class.java)
            } else {
                DoctorPersonHomeViewModel(Utils.getApplication())
            }
            vm.eventSelect.postValue(1)
        }
        DataReportHelper.dataReport(view.context, "Ai13")
        close()
    }
    /**
     * Same flow as article, but it opens videoUrl and selects index 2.
     */
    val video = { view: View ->
        if (videoUrl.isNoEmptyString()) {
            val intent = CommonWebActivity.makeIntent(view.context, videoUrl
                    ?: "")
            intent.putExtra("interruptedBack", true)
            view.context.startActivity(intent)
            val vm: DoctorPersonHomeViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(DoctorPersonHomeViewModel::class.java)
            } else {
                DoctorPersonHomeViewModel(Utils.getApplication())
            }
            vm.eventSelect.postValue(2)
        }
        DataReportHelper.dataReport(view.context, "Ai13")
        close()
    }
}
