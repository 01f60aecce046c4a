/*
 * Drives a patient ID-card verification dialog: the view fills nameInput, idCardInput,
 * idCardTypeInput, idCardUrl and recordId, then auth checks the name and number and posts them to
 * the verify endpoint. On success the dialog closes, two EventBus events announce the verified
 * record and authCallBack receives true. On failure the HttpThrowable status picks a follow-up
 * dialog or a toast. The other lambdas only open the upload screen or customer service.
 */
package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.net.HttpThrowable
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.event.PatientIdCardAuthEvent
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.PatientUploadIdCardActivity
import com.elrivia.sun.ui.widget.PatientIdCardErrorDialog
import com.elrivia.sun.ui.widget.PatientRecordNameSameDialog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.UserIDCardUtil
import com.selnotor.common.event.MessageEvent
import io.ganguo.library.AppConfig2
import org.greenrobot.eventbus.EventBus

class PatientIdCardAuthDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val uploadText = ObservableField<String>()
    var idCardInput: String? = null
    /**
     * Invoked only on success, always with true; a failed request leaves it uncalled.
     */
    var authCallBack: ((Success: Boolean) -> Unit)? = null
    var nameInput: String? = null
    /**
     * Holds a type key that is mapped through UserIDCardUtil.getTypeValueByKey before use; null is
     * mapped as an empty key.
     */
    var idCardTypeInput: String? = null
    /**
     * Sent as record_id and carried in PatientIdCardAuthEvent; set it before auth, or 0 is sent.
     */
    var recordId: Long = 0L

    /**
     * Optional: null is posted as an empty idcard_url.
     */
    var idCardUrl: String? = null

    val checkVerifyTips: String? by lazy { AppConfig2.getString("TIP_PRESCRIPTION_CHECK_VERIFY_PATIENT") }

    val uploadIdCard: (View) -> Unit = {
        PatientUploadIdCardActivity.start(it.context, nameInput, UserIDCardUtil.getTypeValueByKey(idCardTypeInput ?: ""))
    }

    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
    }

    val auth: () -> Unit = auth@{
        // The name is checked before the number, so when both are empty only the name toast
        // appears and nothing is posted.
        if (isEmptyString(nameInput)) {
            ToastTips.show("请输入姓名")
            return@auth
        }

        if (isEmptyString(idCardInput)) {
            ToastTips.show("请认证患者的真实身份")
            return@auth
        }

        val params = HashMap<String, Any>()
        params["record_id"] = recordId
        params["id_card_type"] = UserIDCardUtil.getTypeValueByKey(idCardTypeInput ?: "")
        params["idcard"] = idCardInput ?: ""
        params["record_name"] = nameInput ?: ""
        params["idcard_url"] = idCardUrl ?: ""
        // On success the dialog closes first, and then the toast, both events and the callback
        // follow in that order.
        requestPostBody("java/patient/record/client/verify_idcard", params,
                success = {
                    close()
                    ToastTips.show("认证成功")
                    EventBus.getDefault().post(PatientIdCardAuthEvent(true, recordId))
                    EventBus.getDefault().post(MessageEvent("ACTION_IDENTITY_AUTHENTICATION", true))
                    authCallBack?.invoke(true)
                },
                error = {
                    if (it is HttpThrowable) {
                        // Errors that are not HttpThrowable show a generic toast. Any
                        // unlisted status shows the server's message as a toast.
                        when (it.response.status.toInt()) {
                            1801005 -> {
                                // Prefills the error dialog with the same number and name that
                                // were posted.
                                PatientIdCardErrorDialog()
                                        .setIdCardNumber(idCardInput ?: "")
                                        .setIdName(nameInput ?: "")
                                        .show()
                            }
                            1801007 -> {
                                PatientRecordNameSameDialog().show()
                            }
                            else -> {
                                ToastTips.show(it.response.message)
                            }
                        }
                    } else {
                        ToastTips.show("网络异常，请稍后重试")
                    }
                }
        )
    }
}
