/*
 * Shows a checkbox and a status label for the doctor's isBill_visual setting and sends each toggle
 * to the view model. initViews seeds both views from the cached DoctorProfileManager profile. A
 * click flips the box, shows a loading dialog and calls toSetDoctorBillShowSetting. The doctorInfo
 * observer then closes the dialog and sets the box and label from the returned profile. The label
 * keeps the last confirmed status, which a null value uses to undo the early flip.
 */
package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrivia.sun.R
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.util.LoadingDialog
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.manager.DoctorProfileManager
import kotlin.jvm.JvmStatic

class DoctorSecurityCustomSettingActivity : ZyCustomViewModelActivity<DoctorSecurityCustomSettingViewModel>() {

    companion object {
        @JvmStatic
        fun startDoctorSecurityCustomSettingActivity(context: Context) {
            // Starts the page with no extras, because its state comes from the cached profile and
            // the network.
            context.startActivity(Intent(context, DoctorSecurityCustomSettingActivity::class.java))
        }
    }

    private val tvBillCheckBox: TextView by lazy {
        findViewById<TextView>(R.id.tvBillCheckBox)
    }

    private val tvDoctorBillOpenStatus: TextView by lazy {
        findViewById<TextView>(R.id.tv_doctor_bill_open_status)
    }

    override fun initViews() {
        // With no cached profile, or one without the flag set, the box starts unselected.
        tvBillCheckBox.isSelected = DoctorProfileManager.getProfile()?.isBill_visual ?: false
        tvDoctorBillOpenStatus.text = if (tvBillCheckBox.isSelected) {
            "（已开启）"
        } else {
            "（已关闭）"
        }
        tvBillCheckBox.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            // The box is flipped before the request is sent. The observer sets it from the returned
            // profile, or back to the shown status when the request fails.
            tvBillCheckBox.isSelected = !tvBillCheckBox.isSelected
            val applySelect = tvBillCheckBox.isSelected
            // The dialog is closed only by the doctorInfo observer, so every click depends on the
            // view model posting a value afterwards.
            LoadingDialog.getInstance().show(this@DoctorSecurityCustomSettingActivity)
            activityViewModel
                    ?.toSetDoctorBillShowSetting(applySelect)
                    ?: return@OnClickListener
        }))
        // A null value means the request failed. It closes the dialog and returns the checkbox to
        // the status shown in the label.
        activityViewModel?.doctorInfo?.observe(this, Observer<DoctorBase> {
            LoadingDialog.getInstance().close()
            if (null != it) {
                // The server's value wins, so the box can end up different from what the user
                // picked.
                tvBillCheckBox.isSelected = it.isBill_visual
                tvDoctorBillOpenStatus.text = if (tvBillCheckBox.isSelected) {
                    "（已开启）"
                } else {
                    "（已关闭）"
                }
            } else {
                // Restoring from the label, instead of flipping the box back, means repeated
                // failures still end at the last confirmed status.
                tvBillCheckBox.isSelected = tvDoctorBillOpenStatus.text == "（已开启）"
            }
        })
    }

    override fun getViewModelClass(): Class<DoctorSecurityCustomSettingViewModel> = DoctorSecurityCustomSettingViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_doctor_security_custom_setting

    override fun getPageTitle(): String = "安全性设置"
}
