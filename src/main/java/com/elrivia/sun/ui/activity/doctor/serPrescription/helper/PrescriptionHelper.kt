/*
 * Shows prescription-related prompts and opens the appointment detail screen for editing.
 * showDialog and showImportDialog build two-button confirmation dialogs on an activity and report
 * the choice through OnConfirmListener. showDialog reports to the listener stored by
 * setOnConfirmListener, and showImportDialog reports to the listener passed to it.
 * editAppointmentPage fetches an appointment order detail, and EditAppointmentCallback turns the
 * response into an intent that carries the check record. Because the object is a singleton, the
 * stored listener outlives any one dialog and must be set before showDialog's buttons are clicked.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.helper

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.camera.DialogHelper
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.manager.AppStateManager
import io.ganguo.library.ui.LoadingHelper

import java.lang.ref.WeakReference

/**
 * 处方相关的弹窗与编辑预约跳转
 */
object PrescriptionHelper {

    private var activityRef: WeakReference<FragmentActivity>? = null

    private val bindToConfirm = MutableLiveData<String>()
    /**
     * A single shared listener that CancelClickListener and ConfirmClickListener read at click
     * time, so every open dialog uses the value set last.
     */
    private var mConfirmListener: OnConfirmListener? = null

    fun getBindToConfirm() = bindToConfirm

    fun setOnConfirmListener(confirmListener: OnConfirmListener?) {
        mConfirmListener = confirmListener
    }

    fun showDialog() {

        // Prefers the held activity; the top activity is used only when it is an
        // AppCompatActivity, and any other top activity gives null.
        val activity = (activityRef?.get() ?: (AppStateManager.topActivityRef?.get() as? AppCompatActivity))

        if (!activity.isActivityInActive() || activity == null) {
            return
        }
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_prescription, null)
        val titleTv = view.findViewById<TextView>(R.id.title)
        val contentTv = view.findViewById<TextView>(R.id.msg)
        val cancel = view.findViewById<TextView>(R.id.btnCancel)
        val confirm = view.findViewById<TextView>(R.id.btnConfirm)
        val closeIv = view.findViewById<ImageView>(R.id.ivClose)

        closeIv.isVisible = true
        titleTv.text = "温馨提醒"
        contentTv.text = "您当前有可修改的记录,是否需要发起一张新的开药订单?"
        cancel.text = "发起新药单"
        confirm.text = "修改记录"
        contentTv.gravity = Gravity.LEFT

        // The left button, which starts a new prescription order, reports onCancel; the right
        // button, which edits the existing record, reports onConfirm.
        cancel.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                CancelClickListener(
                    dialog
                )
            )
        )
        confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(ConfirmClickListener(dialog)))
        // The close icon dismisses the dialog without calling the listener.
        closeIv.setOnClickListener(DotOnclickListener.getDotOnclickListener(CloseClickListener(dialog)))
        dialog.setContentView(view)
        DialogHelper.setWindowDegree(
            dialog,
            activity,
            0.8,
            -1.0
        )
        // Touching outside the dialog also dismisses it with no listener callback.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    class CancelClickListener(val dialog: Dialog) : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            dialog.dismiss()
            mConfirmListener?.onCancel()
        }
    }

    class ConfirmClickListener(val dialog: Dialog) : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            dialog.dismiss()
            mConfirmListener?.onConfirm()
        }
    }

    class CloseClickListener(val dialog: Dialog) : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            dialog.dismiss()
        }
    }

    fun editAppointmentPage(
        appointmentId: Long,
        fromChat: Boolean,
        isDialog: Boolean,
        checkRecord: JBCheckRecord
    ) {
        // With no top activity, nothing is requested and no loading indicator is shown.
        val activity = AppStateManager.topActivityRef?.get() ?: return
        LoadingHelper.showSunLoading(activity)
        // The request is asynchronous; the callback keeps the activity captured here and uses it
        // to build the intent.
        ApiClient.of(AppointmentModule::class.java)
            .appointmentOrderDetail(appointmentId)
            .enqueue(
                EditAppointmentCallback(
                    activity,
                    fromChat,
                    isDialog,
                    checkRecord
                )
            )
    }

    class EditAppointmentCallback(
        private val activity: Activity,
        private val fromChat: Boolean,
        private val isDialog: Boolean,
        private val checkRecord: JBCheckRecord
    ) : SimpleApiCallback<AppointmentOrderDetail>() {
        override fun onFailureCode(code: Int, msg: String?) {
            super.onFailureCode(code, msg)

        }

        /**
         * Hides the loading indicator first, so a null body still clears it, then returns without
         * navigating.
         */
        override fun handleResponse(data: AppointmentOrderDetail?) {
            LoadingHelper.hideMaterLoading()
            data ?: return
            val intent = AppointmentDetailActivity.makeIntent(
                activity,
                data,
                2,
                fromChat,
                isDialog,
                ""
            )
            // If serializing the record throws, the stack trace is printed and the intent is still
            // started, possibly without the checkRecord or isEditAppointment extras.
            try {
                intent.putExtra(
                    "checkRecord",
                    JSON.toJSONString(checkRecord)
                )
                intent.putExtra(
                    "isEditAppointment",
                    true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Launches from whichever activity is on top when the response arrives, which may
            // differ from the one that built the intent; nothing starts if no activity is on top.
            AppStateManager.topActivityRef?.get()?.startActivity(
                intent
            )
        }
    }

    /**
     * In both dialogs, onCancel is tied to the left button and onConfirm to the right; plain
     * dismissal calls neither.
     */
    interface OnConfirmListener {
        fun onCancel()
        fun onConfirm()
    }

    fun showImportDialog(confirmListener: OnConfirmListener) {
        // Returns silently when no activity is on top.
        val activity = AppStateManager.topActivityRef?.get() ?: return
        val dialog = CommonDialog(activity).apply {
            setContent("本次续方，用药建议会叠加，诊断和嘱咐会被覆盖，是否进行续方？")
            leftBtnTextColor = Color.parseColor("#323233")
            rightBtnTextColor = Color.parseColor("#26BFBF")
            leftBtnText = "取消"
            rightBtnText = "续方"
        }
        // The left button cancels; the right button confirms the renewal, which the prompt says
        // adds to the medication advice while overwriting the diagnosis and instructions.
        dialog.leftBtnClickListener = {
            dialog.dismiss()
            confirmListener.onCancel()
        }
        dialog.rightBtnClickListener = {
            dialog.dismiss()
            confirmListener.onConfirm()
        }
        dialog.show()
    }

}
