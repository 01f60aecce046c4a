/*
 * Handles the patient-record page that comes back for a doctor appointment. It hides the loading
 * indicator, keeps the first record, and fetches the doctor by id through the activity's view
 * model. It then routes by visit type. The package type opens the purchase page, or first asks the
 * user to confirm a repeat purchase. Medicine opens the question editor, and private doctor opens
 * a use page or a buy page. Every other type opens patient selection. Each branch passes the first
 * record's id, or 0L when there is none.
 */
package com.elrivia.sun.web

import android.content.Context
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.fragment.patient.AppointmentChooseRecordFragment
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls
import io.ganguo.library.ui.LoadingHelper

class DoctorAppointmentCallback(
        private val activity: CommonWebActivity,
        private val doctorId: Long,
        private val type: String,
        private val context: Context
) : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
    /**
     * Failure also hides the loading indicator so it does not stay on screen; the base class does
     * the rest of the failure handling.
     */
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: PageDTO<AppointmentRecord>?) {
        LoadingHelper.hideMaterLoading()
        // A null response, a null list or an empty list stops here, and nothing opens.
        response?.list?.let { list ->
            if (list.size > 0) {
                val firstRecord = list.firstOrNull()
                activity.commonWebActivityViewModel.getDoctorInfoById(doctorId) { doctor ->
                    doctor?.let {
                        // Takes the first visit option whose type matches and that is open. If
                        // none matches, the null item is only logged, and the branches below still
                        // run, each handling a null item in its own way.
                        val item = doctor.visit?.find { it.type == type && it.isOpen }
                        if (item == null) {
                            ZyLog.e(this@DoctorAppointmentCallback.TAG, "onClickNext item is not find! type=$type")
                        }
                        if ("PHYSICAL_EXAMINATION_PACKAGE" == type) {
                            // The confirmation dialog appears only when the matching option
                            // reports a package that was already bought. Its right button opens
                            // the buy page and then dismisses the dialog.
                            if (item != null && item.hasPhysicalPackage) {
                                val dialog = CommonDialog(context)
                                dialog.mTitle = "重复购买确认"
                                dialog.content = "您已购买过该心理测评套餐，是否需要重复购买"
                                dialog.leftBtnText = "取消"
                                dialog.rightBtnText = "前往购买"
                                dialog.rightBtnClickListener = {
                                    CommonWebActivity.start(context, AppUrls.getPhysicalPackageBuy(item.physicalPackageId, firstRecord?.id ?: 0L))
                                    dialog.dismiss()
                                }
                                dialog.show()
                            } else {
                                // With no matching item, the package id falls back to 0.
                                CommonWebActivity.start(context, AppUrls.getPhysicalPackageBuy(item?.physicalPackageId ?: 0, firstRecord?.id ?: 0L))
                            }
                        } else {
                            when (type) {
                                "MEDICINE" -> {
                                    EditQuestionActivity.start(activity, 10, doctor.id, firstRecord?.id ?: 0L, false)
                                }

                                "PRIVATE_DOCTOR" -> {
                                    // Private doctor needs a matching item; without one, nothing
                                    // opens.
                                    item?.let {
                                        // If privateDoctorUsable is true, the use page opens for
                                        // the doctor. Otherwise the buy page opens with the first
                                        // record's id.
                                        val url = if (it.privateDoctorUsable) {
                                            AppUrls.getPersonalDoctorUseUrl(doctor.id)
                                        } else {
                                            AppUrls.getPersonalDoctorByUrl(doctor.id, firstRecord?.id ?: 0L)
                                        }
                                        CommonWebActivity.start(activity, url)
                                    }
                                }

                                else -> {
                                    // Any other type opens patient selection and passes the item
                                    // even when it is null.
                                    activity.startActivity(SingleFragmentActivity.intentFor(activity, "选择患者", AppointmentChooseRecordFragment.getArgsReferral(item, doctor, firstRecord?.id ?: 0L, "")))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
