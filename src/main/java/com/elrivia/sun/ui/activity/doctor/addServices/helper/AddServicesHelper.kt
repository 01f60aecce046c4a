/*
 * Decides whether an action on an appointment order may go ahead, based on the order's add-on
 * service state. checkAddServicesState runs the callback at once when there is no increment status
 * or its status flag is true. Otherwise it shows a dialog whose button labels depend on the
 * incrementStatus code: the left button opens the add-on detail web page, and the right button
 * runs the callback only for IN_SERVICE. imPageCheckServiceState first loads the order detail by
 * id behind a loading indicator, then passes the result to checkAddServicesState. Both methods
 * find their host the same way: the weak reference first, then the top activity.
 */
package com.elrivia.sun.ui.activity.doctor.addServices.helper

import android.graphics.Color
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.manager.AppStateManager
import com.selnotor.util.AppUrls
import io.ganguo.library.ui.LoadingHelper

import java.lang.ref.WeakReference

object AddServicesHelper {

    /**
     * Held weakly so this singleton does not keep an activity alive; when it is empty or cleared,
     * the top activity is used.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    fun checkAddServicesState(detail: AppointmentOrderDetail?, callback: (() -> Unit)? = null) {
        if (detail == null || detail.incrementStatus == null) {
            callback?.invoke()
            return
        }
        if (detail.incrementStatus.status) {
            callback?.invoke()
            return
        }
        // An empty or null copy text gives the dialog an empty body rather than null.
        val message = if (!TextUtils.isEmpty(detail.incrementStatus.statusCopyWriter)) {
            detail.incrementStatus.statusCopyWriter
        } else {
            ""
        }
        val incrementStatus = detail.incrementStatus.incrementStatus
        var button1Text = ""
        var button2Text = ""
        // Any other code leaves both button labels empty, but the dialog is still shown.
        when (incrementStatus) {
            "UNPAY", "CUSTOMER_SERVICE" -> {
                button1Text = "前往查看订单"
                button2Text = "取消"
            }
            "IN_SERVICE" -> {
                button1Text = "前往查看订单"
                button2Text = "确认完成服务"
            }
        }
        var activity: FragmentActivity? = activityRef?.get()
        if (activity == null) {
            // Only an AppCompatActivity qualifies; any other top activity yields null, so no
            // dialog appears.
            activity = AppStateManager.getTopActivityRef()?.get() as? AppCompatActivity
        }
        // If no activity passes this check, nothing is shown and the callback is never invoked, so
        // the action is silently blocked.
        if (activity?.isActivityInActive() == true) {
            val dialog = CommonDialog(activity, null)
            dialog.mTitle = "温馨提示"
            dialog.setContent(message)
            dialog.closeBtn = true
            dialog.leftBtnText = button1Text
            dialog.rightBtnText = button2Text
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.leftBtnClickListener = {
                dialog.dismiss()
                val incrementId = detail.incrementStatus.incrementId
                if (incrementId > 0) {
                    // For example, a doctor with id 42 opens the doctor detail URL followed by
                    // "?isIM=false&id=42"; patients get the patient URL.
                    val addServicesDetailUrl = (if (UserSession.isDoctor()) AppUrls.addServicesDoctorDetailUrl else AppUrls.addServicesPatientDetailUrl) + "?isIM=false&id=" + incrementId
                    CommonWebActivity.start(activity, addServicesDetailUrl, "", false, false)
                }
            }
            dialog.rightBtnClickListener = {
                dialog.dismiss()
                if ("IN_SERVICE" == incrementStatus) {
                    callback?.invoke()
                }
            }
            dialog.show()
        }
    }

    fun imPageCheckServiceState(orderId:Long,callback: (() -> Unit)? = null){
        var activity: FragmentActivity? = activityRef?.get()
        if (activity == null) {
            activity = AppStateManager.getTopActivityRef()?.get() as? AppCompatActivity
        }

        // Returns before any request is made, so the callback is not invoked and no loading
        // indicator is shown.
        if (activity?.isActivityInActive() != true) {
            return
        }
        val appointmentModule = ApiClient.of(AppointmentModule::class.java)
        // Both the failure path and the success path hide the loader, so it is not left on screen.
        LoadingHelper.showSunLoading(activity)
        appointmentModule.appointmentOrderDetail(orderId)
                .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                    override fun onFailureCode(code: Int, message: String?) {
                        super.onFailureCode(code, message)
                        LoadingHelper.hideMaterLoading()
                    }
                    override fun handleResponse(response: AppointmentOrderDetail?) {
                        LoadingHelper.hideMaterLoading()
                        // A null body hides the loader but skips the check, so the callback never
                        // runs.
                        response?.let { checkAddServicesState(it,callback) }
                    }
                })


    }
}
