/*
 * Runs the requests that lead from a record or appointment to the prescription-writing page and
 * reports outcomes through LiveData that the activity observes. checkRecord posts an existing
 * appointment id, asks for the wait-visit dialog, or falls through to prescriptionToFill, which
 * posts the returned order id to the same bindToFillPage. toWriteFill loads an order's detail and
 * posts it, even null, to bindToWriteFillPage. postValue is used so callbacks can publish from any
 * thread.
 */
package com.selnotor.medication.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper
import java.util.HashMap

class MedicationViewModel : ViewModel() {
    val bindCheckRecord = MutableLiveData<JBCheckRecord>()
    //跳转到书写处方页面 传入复诊id
    val bindToFillPage = MutableLiveData<Long>()
    //跳转到处方书写页面 返回AppointmentOrderDetail对象
    val bindToWriteFillPage = MutableLiveData<AppointmentOrderDetail?>()
    //弹出未设置复诊dialog
    val bindShowDialog = MutableLiveData<JBCheckRecord>()

    fun checkRecord(context: Context, recordId: Long, appointId: Long) {
        LoadingHelper.showSunLoading(context)
        ApiClient.of(TemplateModule::class.java).checkRecord(recordId,appointId).enqueue(object :SimpleApiCallback<JBCheckRecord>(){
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(response: JBCheckRecord?) {
                LoadingHelper.hideMaterLoading()
                response?.run {
                    // An existing appointment id skips prescription creation; a null response
                    // posts nothing and only hides the loading indicator.
                    if (response.appointment_id>0){
                        bindToFillPage.postValue(response.appointment_id)
                    }else{
                        if (response.isWait_visit){
                            bindShowDialog.postValue(response)
                            // This return exits handleResponse through the inline run, so
                            // prescriptionToFill is left to the dialog's callback.
                            return
                        }
                        prescriptionToFill(context,recordId)
                    }
                }
            }

        })
    }

    fun prescriptionToFill(context: Context, recordId: Long) {
        LoadingHelper.showSunLoading(context)
        ApiClient.of(TemplateModule::class.java).prescription(HashMap<String, Any>().apply {
            put("invite_type", "NONE")
            put("record_id", recordId)
        }).enqueue(object :SimpleApiCallback<AppointmentOrderDetail>(){
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                // The failure message is toasted only when it is non-empty.
                if (msg!=null && !TextUtils.isEmpty(msg)){
                    ToastTips.show(msg)
                }
            }

            override fun handleResponse(response: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                response?.run {
                    // The id goes to bindToFillPage, which the activity feeds into toWriteFill as
                    // a second request.
                    bindToFillPage.postValue(response.id)
                }
            }

        })
    }

    fun toWriteFill(context: Context, appointId: Long) {
        LoadingHelper.showSunLoading(context)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(appointId).enqueue(object :SimpleApiCallback<AppointmentOrderDetail>(){
            override fun handleResponse(response: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                bindToWriteFillPage.postValue(response)

            }

        })
    }
}
