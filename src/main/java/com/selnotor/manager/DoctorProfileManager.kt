/*
 * Caches the signed-in doctor's profile in memory and in shared preferences under
 * DOCTOR_PROFILE_JAVA, and fetches it from ProfileModule when neither copy can be used. getProfile
 * returns the memory copy, else a stored copy that passes an id check, else starts a remote
 * request guarded by the requesting flag and returns null. ProfileCallback stores a matching
 * response through refreshUserInfo and posts it to observers. onLoginOut runs the optional logout
 * callback, remembers the outgoing id and clears both copies.
 */
package com.selnotor.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.JacksonUtils
import com.selnotor.common.base.AppConfig
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils

object DoctorProfileManager {
    private var userInfo: DoctorBase? = null

    var onlogoutUnit:(()->Unit)? = null  //可注册的退出登录回调

    private val userInfoLiveData = MutableLiveData<DoctorBase>()
    private val userOnLogoutLiveData = MutableLiveData<DoctorBase>()

    /**
     * Removing the observer first stops the same one from being registered twice; observe then
     * ties delivery to the owner's lifecycle.
     */
    fun register(owner: LifecycleOwner, observer: Observer<DoctorBase>) {
        userInfoLiveData.removeObserver(observer)
        userInfoLiveData.observe(owner, observer)
    }

    fun registerOnLogout(owner: LifecycleOwner, observer: Observer<DoctorBase>){
        userOnLogoutLiveData.removeObserver(observer)
        userOnLogoutLiveData.observe(owner, observer)
    }

    private var requesting = false

    fun getProfile(): DoctorBase? {
        if (userInfo != null) {
            return userInfo
        }

        val userInfoCache =
            SharedPrefsUtils.getSpString("DOCTOR_PROFILE_JAVA", "")
        if (userInfoCache.isNotBlank()) {
            val justInfo = JacksonUtils.fromJson(userInfoCache, DoctorBase::class.java)
            // A cached profile is accepted when its id differs from the last logged-out id, or
            // when it equals the current userId. For example, after id 7 logs out, a cached id 7
            // is accepted again only if userId is 7.
            if(justInfo!=null && lastLoginId != justInfo.id){
                userInfo = justInfo
                return justInfo
            }
            if (justInfo != null && AppConfig.userId > 0 && AppConfig.userId == justInfo.id) {
                userInfo = justInfo
                return justInfo
            }
        }

        if (AppConfig.userId > 0) {
            // Clearing the flag first means a request still marked in flight does not block this
            // fetch.
            requesting = false
            getRemoteProfile()
        }

        return null
    }

    fun getRemoteProfile() {
        ZyLog.d("getProfile getRemoteProfile start requesting =$requesting")
        if (requesting) {
            return
        }
        requesting = true
        ApiClient.of(ProfileModule::class.java).doctorProfile()
            .enqueue(ProfileCallback())

    }

    class ProfileCallback : SimpleApiCallback<DoctorBase>() {
        override fun handleResponse(response: DoctorBase?) {
            requesting = false
            response?.let {
                ZyLog.d("getRemoteProfile status=${it.doctor_status}")
                // Responses for a zero or different userId are dropped, so a reply that arrives
                // after logout or an account switch is not stored.
                if (AppConfig.userId != 0L && AppConfig.userId == it.id) {
                    refreshUserInfo(it)
                    userInfoLiveData.value = it
                } else {
                    ZyLog.d("AppConfig userId 0 or != it id")
                }
            }
        }

        override fun onFailureCode(errorCode: Int, message: String?) {
            requesting = false
        }
    }

    fun refreshUserInfo(userInfo: DoctorBase) {
        this.userInfo = userInfo
        // 更新医生名称
        AppConfig.userName = userInfo.name

        // 更新缓存的用户信息
        val dataString = JacksonUtils.toJson(userInfo)
        SharedPrefsUtils.putSpString("DOCTOR_PROFILE_JAVA", dataString ?: "")
    }

    private var lastLoginId: Long = 0

    fun onLoginOut(){
        try {
            onlogoutUnit?.invoke()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        lastLoginId = userInfo?.id?: 0
        userInfo = null
        SharedPrefsUtils.putSpString("DOCTOR_PROFILE_JAVA", "")
    }
    fun setRequestingState(state: Boolean){
        requesting = state
    }

    val isAuthed: Boolean
        get() {
            val info = userInfo
            // Reads only the memory copy, so this is false until getProfile or a response has
            // filled userInfo.
            return info?.doctor_status == "AUTHED"
        }

    val isConsult: Boolean
        get() {
            val info = getProfile()
            return info?.level == "CONSULT"
        }
}
