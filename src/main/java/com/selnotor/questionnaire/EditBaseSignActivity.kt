/*
 * Shows a screen for editing a patient's weight and sign details for one AppointmentRecord passed
 * in the intent. initByIntentData stores the record in BaseSignViewModel. initViews and the title
 * both read that record, and initViews fills the weight field and sign view from the record's
 * existing signInfo. Each tap on save checks the input, shows a loading indicator and asks the
 * view model to send the request. SaveSignCallback hides the indicator when the request succeeds.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.util.showToast

import io.ganguo.library.ui.LoadingHelper

import kotlin.jvm.JvmStatic

class EditBaseSignActivity : ZyCustomViewModelActivity<BaseSignViewModel>() {
    private val etWeight by lazy { findViewById<TextView>(R.id.base_weight)!! }
    private val patientSignView by lazy { findViewById<EditPatientSignView>(R.id.edit_patient_sign_view)!! }
    private val tvSave by lazy { findViewById<TextView>(R.id.save_sign_info)!! }

    private fun saveSignInfo() {
        val weight = etWeight.text.toString()

        // Save is refused only when the weight is blank and the sign view also reports no edits.
        // Either one filled in is enough to continue.
        if (weight.isBlank() && patientSignView.isNotEdited()) {
            showToast("请填写内容再保存")
            return
        }

        // When checkCanSave returns false, the save stops without a toast from this method.
        if (!patientSignView.checkCanSave()) {
            return
        }

        // With no record, the method returns quietly, before the loading indicator is shown.
        val record = activityViewModel?.patientRecord
                ?: return

        val sign = patientSignView.getSignInfoJson()

        // This indicator is hidden in SaveSignCallback.handleResponse once the save succeeds.
        LoadingHelper.showSunLoading(this)
        activityViewModel?.saveSignInfo(
                record.id,
                weight,
                sign
        )
    }

    private fun setSignView() {
        // When the record has no signInfo, the fields stay empty and the required tags stay
        // visible.
        val signInfoData =
                activityViewModel
                        ?.patientRecord
                        ?.signInfo
                        ?: return

        etWeight.text = signInfoData.weigh
        // Existing data is being edited, so the required markers are hidden before the stored sign
        // JSON is bound.
        patientSignView.hideMustTag()
        patientSignView.bindData(signInfoData.sign)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, record: AppointmentRecord) {
            context.startActivity(
                    Intent(context, EditBaseSignActivity::class.java)
                            .putExtra("DATA", record)
            )
        }
    }

    override fun getPageTitle(): String {
        val record = activityViewModel?.patientRecord
                ?: return ""
        val genderString = PatientInfoHelper.getGenderStr(record.gender)

        // For example, record_name A, the gender text from PatientInfoHelper, and age 30 give the
        // title "A (gender/30岁)".
        return record.record_name + " (" + genderString + "/" + record.age + "岁)"
    }

    /**
     * Returns false when the DATA extra is missing or the view model is null, because the safe
     * call then leaves patientRecord null.
     */
    override fun initByIntentData(): Boolean {
        activityViewModel
                ?.patientRecord = intent.getParcelableExtra<AppointmentRecord>("DATA")

        return activityViewModel
                ?.patientRecord != null
    }

    override fun initViews() {
        setSignView()

        tvSave.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                saveSignInfo()
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_base_sign
    }

    override fun getViewModelClass(): Class<BaseSignViewModel> {
        return BaseSignViewModel::class.java
    }
}
