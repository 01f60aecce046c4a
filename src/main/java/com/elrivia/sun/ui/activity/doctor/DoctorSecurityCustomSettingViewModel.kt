/*
 * Holds one LiveData of the doctor profile, which the security settings page observes. Changing
 * the bill setting sends a one-key body. On success it calls refreshDoctorInfo and posts nothing
 * itself, so the page hears back only from the refresh. The failure-code path of either request
 * posts null, which the page treats as a failed change.
 */
package com.elrivia.sun.ui.activity.doctor

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.event.DoctorInfoEvent
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.manager.DoctorProfileManager
import io.ganguo.library.core.event.EventBus
import java.util.HashMap

class DoctorSecurityCustomSettingViewModel : BaseViewModel() {

    /**
     * Written with postValue, so the network callbacks need not run on the main thread; null marks
     * a failure.
     */
    var doctorInfo = MutableLiveData<DoctorBase>()

    fun refreshDoctorInfo() {
        ApiClient.of(ProfileModule::class.java).doctorProfile().enqueue(object : SimpleApiCallback<DoctorBase>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                doctorInfo.postValue(null)
            }

            override fun handleResponse(data: DoctorBase?) {
                doctorInfo.postValue(data)
                // A non-null profile is posted on two event buses and stored in the profile
                // manager, so other listeners and the cached profile see the new bill flag.
                if (null != data) {
                    EventBus.post(DoctorInfoEvent(data as DoctorBase))
                    org.greenrobot.eventbus.EventBus.getDefault().post(DoctorInfoEvent(data))
                    DoctorProfileManager.refreshUserInfo(data)
                }
            }
        })
    }

    fun toSetDoctorBillShowSetting(isShow: Boolean) {
        val map = HashMap<String, Boolean>()
        // The flag travels under the key "bool"; turning display on sends {bool=true}.
        map["bool"] = isShow
        ApiClient.of(ProfileModule::class.java).setDoctorBillShowSetting(map).enqueue(object : SimpleApiCallback<String>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                doctorInfo.postValue(null)
            }

            override fun handleResponse(data: String?) {
                // The response body is ignored, and the page updates from the refreshed profile
                // instead.
                refreshDoctorInfo()
            }
        })
    }

}
