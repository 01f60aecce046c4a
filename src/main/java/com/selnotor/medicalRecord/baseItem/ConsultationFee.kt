/*
 * Holds the state of one consultation-fee list item. Flags set by the caller pick its layout,
 * background colour and tip text, and appointData, when present, decides the paying tip, whether
 * the fee can be edited and whether medicine is involved. Text typed into the fee field is copied
 * by afterInputChanged, and refresh redraws bound views after fields are changed directly.
 */
package com.selnotor.medicalRecord.baseItem

import android.content.Context
import android.text.Editable
import android.view.View

import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity
import com.elrivia.sun.vm.BaseItem

import app.config.ServerEnv

/**
 * 问诊费用Item
 */
class ConsultationFee : BaseItem() {
    var changeText: String? = ""
    var appointData: AppointmentOrderDetail? = null
    var isPeopleShow: Boolean = true //是否显示接诊人数入口
    var isPrivate: Boolean = false //是否是私库
    var isWhiteBb: Boolean = false
    var isFeeShow: Boolean = false

    //医生必须有接诊资质才显示费用
    val showFee: Boolean = UserSession.getDoctorProfile().handler.isPractitioner

    var isHead: Boolean = true

    var isFollow: Boolean = false
    var isRead: Boolean = false//切记，不是隐藏软键盘下方的区域，而是隐藏问诊费用的填写项
    var isBottomSpace: Boolean = false
    var isNoRecordInviteShare: Boolean = false
    var feeText: String? = ""
    var patientName: String? = ""

    fun reeDescription(context: Context) {
        //问诊费用说明
        context.startActivity(NoticeOfReservationActivity.intentFor(context, ServerEnv.baseHost + "tool/diagnostic-money-policy", "费用说明"))
    }

    fun getBackground(): Int {
        return if (isWhiteBb) R.color.white else R.color.main_weak_gray
    }

    /**
     * Gives the paying notice only when the order's pay status is exactly "PAYING". A null
     * appointData or any other status gives the input tip.
     */
    val feeTip: Int
        get() = if ("PAYING" == appointData?.getPay_status()) R.string.reservation_paying else R.string.input_fee_tip

    fun refresh() {
        notifyChange()
    }

    fun isHaveMedicine(): Boolean {
        // Returns false when no order is attached; otherwise returns true if any one of the
        // follow-up, medicine or prescription flags is set.
        return appointData != null && (appointData!!.isFollow || appointData!!.isMedicine || appointData!!.isPrescription)
    }

    /**
     * With no order attached the fee stays editable; otherwise the order's own flag decides.
     */
    val isEditEnabled: Boolean
        get() = if (appointData == null) true else appointData!!.isCan_edit_fee

    override fun getItemLayoutId() :Int{
        return if (isRead) R.layout.consultation_fee_label else R.layout.consultation_fee
    }

    fun afterInputChanged(newInputEditable: Editable, view: View?) {
        // Both fields get the same trimmed text, so " 120 " is stored as "120".
        feeText = newInputEditable.toString().trim()
        changeText = newInputEditable.toString().trim()
    }
}
