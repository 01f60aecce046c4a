/*
 * Drives a dialog about a live broadcast, whose closeLive action either opens FlutterLiveActivity
 * on the LiveCreate route or asks the server to end the broadcast. Callers set live_id and type
 * before the action runs. After the server ends the broadcast, the code posts a list refresh
 * through EventBus and closes the dialog. It then fetches the live info, live detail fragment and
 * live detail view models from the current activity and makes each one reload. text and buttonText
 * are observable strings for the dialog's layout.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.live.flutter.ui.FlutterLiveActivity
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack
import org.greenrobot.eventbus.EventBus

class LiveCloseDialogViewModel(
        application: Application
) : BaseDialogViewModel(application) {

    /**
     * Id of the broadcast acted on, sent as liveId on the reopen path and as id in the close
     * request.
     */
    var live_id: Long = 0
    /**
     * Only 1 takes the reopen path; every other value, including the default 0, ends the
     * broadcast.
     */
    var type = 0

    val text = ObservableField<String>()
    val buttonText = ObservableField<String>()

    val closeLive: () -> Unit = {
        if (type == 1) {
            // The dialog is dismissed before the new activity starts.
            close()
            val intent = Intent(ActivityStack.currentActivity(), FlutterLiveActivity::class.java)
            val mBundle = Bundle()
            mBundle.putLong("liveId", live_id)
            intent.putExtra("FRAGMENT_ROUTE", "LiveCreate")
            intent.putExtra("FRAGMENT_CHANNEL_NATIVE", "selnotor120.doctor.live")
            intent.putExtras(mBundle)
            ActivityStack.currentActivity().startActivity(intent)

        } else {     //结束直播
            // The loading dialog stays up until one of the two callbacks below closes it.
            LoadingDialog.getInstance().show()
            val params = HashMap<String, Any>()
            params["id"] = live_id
            requestPostBody("java/live/client/close_live", params, {
                // The same event with 0 is also posted on failure, so the home list refreshes
                // whatever the outcome.
                EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(0))
                LoadingDialog.getInstance().close()
                close()
                val liveInfoFragmentViewModel: LiveInfoFragmentViewModel
                // The activity-scoped ViewModelProvider returns the instance already stored for
                // that activity if there is one, else it creates one. injectLifecycle and
                // initViewObservable run on it before onResume.
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val act = (ActivityStack.currentActivity() as ComponentActivity?)!!
                    liveInfoFragmentViewModel = ViewModelProvider(
                            act,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                    ).get(LiveInfoFragmentViewModel::class.java)
                    injectLifecycle(liveInfoFragmentViewModel, act)
                    initViewObservable(liveInfoFragmentViewModel, act)
                } else {
                    // Without a ComponentActivity, a new instance is made by reflection instead of
                    // being fetched from a store.
                    liveInfoFragmentViewModel = LiveInfoFragmentViewModel::class.java.newInstance()
                }
                liveInfoFragmentViewModel.onResume()
                val liveDetailFragmentViewModel: LiveDetailFragmentViewModel
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val act = (ActivityStack.currentActivity() as ComponentActivity?)!!
                    liveDetailFragmentViewModel = ViewModelProvider(
                            act,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                    ).get(LiveDetailFragmentViewModel::class.java)
                } else {
                    liveDetailFragmentViewModel = LiveDetailFragmentViewModel::class.java.newInstance()
                }
                liveDetailFragmentViewModel.onResume()
                val liveDetailViewModel: LiveDetailViewModel
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val act = (ActivityStack.currentActivity() as ComponentActivity?)!!
                    liveDetailViewModel = ViewModelProvider(
                            act,
                            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                    ).get(LiveDetailViewModel::class.java)
                } else {
                    liveDetailViewModel = LiveDetailViewModel::class.java.newInstance()
                }
                // Unlike the two fragment view models above, this one reloads through refreshData
                // rather than onResume.
                liveDetailViewModel.refreshData()
            }, {
                EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(0))
                LoadingDialog.getInstance().close()
                // Only an HttpThrowable has a server message to show; other errors show nothing,
                // and the dialog stays open because close is not called here.
                if (it is HttpThrowable)
                    ToastTips.show(it.response.message)
            })
        }
    }

}
