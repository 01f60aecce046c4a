/*
 * Deletes one article, video or live item by id, showing a loading dialog during the POST and then
 * closing both it and this dialog. Callers must set id and type first, because with the default
 * type of 0 the live endpoint is used.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.ToastTips
import org.greenrobot.eventbus.EventBus

class DoctorPersonHomeDeleteDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var id = 0
    var type = 0
    val delete: () -> Unit = {
        LoadingDialog.getInstance().show()
        // 1 = article, 2 = video, anything else = live
        val url = when (type) {
            1 -> "java/doctor/homepage/client/doctor_article_delete"
            2 -> "java/doctor/homepage/client/doctor_video_delete"
            else -> "java/doctor/homepage/client/doctor_live_delete"
        }
        val params = HashMap<String, Any>()
        params["id"] = id
        requestPostBody(url, params, { s ->
            EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type))
            LoadingDialog.getInstance().close()
            close()
        }, { t ->
            EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type))
            LoadingDialog.getInstance().close()
            close()
            // Failure does everything success does, including posting the refresh event with the
            // type, and then adds this toast.
            ToastTips.show("删除失败")
        })
    }
}
