/*
 * Backs the operation dialog for one entry in the doctor's home list. The opener sets type, id and
 * stick before a button is pressed, and sets url and size for editing. Type 0, 1 or 2 selects the
 * live, article or video variant. Each of the three handlers reports an analytics key and closes
 * the dialog.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeDeleteDialog
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeEditDialog
import com.selnotor.util.DataReportHelper.dataReport
import org.greenrobot.eventbus.EventBus

class DoctorPersonHomeOperationDialogViewModel(application: Application) : BaseDialogViewModel(
        application) {
    val topText = ObservableField<String>()
    val showTop = ObservableBoolean()
    val showEdit = ObservableBoolean()
    val showDelete = ObservableBoolean()

    /**
     * Any value other than 0, 1 or 2 makes topping send no request and edit open nothing. Both
     * handlers still report and close.
     */
    var type: Int = 0
    var id: Int = 0
    /**
     * This is the entry's current pinned state. When false, topping pins the entry; when true, it
     * unpins it.
     */
    var stick: Boolean = false

    /**
     * Only edit reads url and size, and only for types 1 and 2.
     */
    var url: String? = null
    var size: Int = 0

    val topping: (view: View) -> Unit = {
        val params = hashMapOf<String, Any>("id" to id)
        if (!stick) when (type) {
            // The same refresh event is posted from both callbacks given to the request, so the
            // list for this type reloads whichever callback runs.
            0 -> requestPostBody("java/doctor/homepage/client/doctor_live_stick",
                    params,
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) },
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) })
            1 -> requestPostBody("java/doctor/homepage/client/doctor_article_stick",
                    params,
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) },
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) })
            2 -> requestPostBody("java/doctor/homepage/client/doctor_video_stick",
                    params,
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) },
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) })
        } else when (type) {
            0 -> requestPostBody("java/doctor/homepage/client/doctor_live_stick_cancel",
                    params,
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) },
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) })
            1 -> requestPostBody("java/doctor/homepage/client/doctor_article_stick_cancel",
                    params,
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) },
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) })
            2 -> requestPostBody("java/doctor/homepage/client/doctor_video_stick_cancel",
                    params,
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) },
                    { EventBus.getDefault().post(RefreshDoctorPersonHomeListEvent(type)) })
        }

        dataReport(it.context, if (!stick) "Ai07" else "Ai08")
        close()
    }

    /**
     * Live entries open the live detail screen by id. Articles and videos open the edit dialog
     * with url and size.
     */
    val edit: (view: View) -> Unit = {
        when (type) {
            0 -> LiveDetailActivity.start(it.context, id.toLong())
            1, 2 -> DoctorPersonHomeEditDialog()
                    .setOperationType(type)
                    .setOperationUrl(url)
                    .setFileSize(size)
                    .show()
        }
        dataReport(it.context, "Ai09")
        close()
    }

    /**
     * Only hands id and type to the delete dialog. No request is sent from here.
     */
    val delete: (view: View) -> Unit = {
        DoctorPersonHomeDeleteDialog()
                .setOperationId(id)
                .setOperationType(type)
                .show()
        dataReport(it.context, "Ai10")
        close()
    }

}
