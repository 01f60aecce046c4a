/*
 * Loads a doctor's phone-call settings into bindResult, lets callers look up one entry by type,
 * and saves a change through the profile API. Saving sends type and open, and sends reason only
 * when closing. On success it edits the matching cached entry in place and reposts the same list
 * so observers refresh. On failure it reposts the unchanged list. Lookups read bindResult.value,
 * so they return null until the first load has delivered.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel

class DoctorServicePhoneCallTipSettingViewModel : BaseViewModel() {

    val bindResult = MutableLiveData<ArrayList<DoctorServicePhoneCallTipSetting>>()

    fun getDoctorServicePhoneCallTipSettingInfo() {
        ApiClient.of(ProfileModule::class.java).doctorVisitPhoneSetting.enqueue(object : SimpleApiCallback<ArrayList<DoctorServicePhoneCallTipSetting>?>() {
            override fun handleResponse(doctorServicePhoneCallTipSettings: ArrayList<DoctorServicePhoneCallTipSetting>?) {
                bindResult.postValue(doctorServicePhoneCallTipSettings)
            }
        })
    }

    /**
     * 获取电话类型对应的信息
     * @param type 用电话类型来，查找对应信息
     * */
    fun getDoctorServicePhoneCallTipSettingTypeInfo(type : String) : DoctorServicePhoneCallTipSetting?{
        // Reading value returns the last list that was set; postValue lands later on the main
        // thread, so a lookup right after a post may still see the old list.
        val list : List<DoctorServicePhoneCallTipSetting>? = bindResult.value
        if (list != null) {
            return Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(list,type)
        }
        return null
    }

    fun saveDoctorServicePhoneCallTipSettingInfo(typeSet : String, isOpen : Boolean,
                                                 reason : String, finishCallBack : ((success : Boolean) -> Unit)?) {
        val params : HashMap<String,Any> = HashMap()
        params.put("type",typeSet)
        params.put("open",isOpen)
        // For example, isOpen=false with reason "busy" sends three params, while isOpen=true sends
        // only type and open.
        if(!isOpen){
            params.put("reason",reason)
        }
        ApiClient.of(ProfileModule::class.java).toSetDoctorVisitPhoneSetting(params).enqueue(object : SimpleApiCallback<String?>(){
            override fun handleResponse(data: String?) {
                // 请求成功
                getDoctorServicePhoneCallTipSettingTypeInfo(typeSet)?.reason = reason
                getDoctorServicePhoneCallTipSettingTypeInfo(typeSet)?.open = isOpen
                bindResult.postValue(bindResult.value)
                finishCallBack?.invoke(true)
            }

            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                bindResult.postValue(bindResult.value)
                finishCallBack?.invoke(false)
            }
        })
    }

    companion object {
        const val PRIVATE_PHONE = "PRIVATE_PHONE"
        const val INTERNET_PHONE = "INTERNET_PHONE"

        @JvmStatic
        fun analysisDoctorServicePhoneCallTipSettingTypeInfo(
            list : List<DoctorServicePhoneCallTipSetting>?,
            type : String) : DoctorServicePhoneCallTipSetting?{
            // Returns the first entry whose type equals the argument exactly; a null list or no
            // match gives null.
            list?.forEach {
                if(it.type.equals(type)){
                    return it
                }
            }
            return null
        }
    }
}
