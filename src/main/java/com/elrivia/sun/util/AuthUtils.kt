package com.elrivia.sun.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.doctor.AuthStatus
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment
import com.elrivia.sun.ui.widget.ConfirmDialog
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls
import io.ganguo.library.AppConfig2
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import java.lang.ref.WeakReference

object AuthUtils {

    /**
     * The request most recently started by updateAuthMethod; both response handlers reset it to
     * null.
     */
    private var currentCall: Call<ApiDTO<AuthStatus>>? = null

    /**
     * Keeps the callback passed to getRemoteAuthStatus reachable until its request finishes.
     */
    private var pendingCallBack: AuthMethodCallBack? = null

    /**
     * Opens EditDoctorInfoFragment's intent directly when "COPYWRITERpsychology_switch" is not "1"
     * or the doctor level is "PRACTITIONER"; otherwise it routes by auth method, fetching the
     * method first if no value is cached.
     */
    fun toDoctorAuthPage(context: Context, doctorBase: DoctorBase, isHomePageAddImmediately: Boolean = false) {
        // Nothing is opened when isActivityInActive reports false.
        if (!context.isActivityInActive()) {
            return
        }

        if ("1" == AppConfig2.getString("COPYWRITERpsychology_switch", "0")) {

            if (doctorBase.level == "PRACTITIONER") {
                context.startActivity(EditDoctorInfoFragment.intentFor(context, doctorBase).let {
                    if (context !is Activity)
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK, so the same guard precedes every startActivity
                        // in this object.
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it
                })
            } else {
                var authMethod = AppConfig2.getString("AUTH_METHOD", "")

                if (TextUtils.isEmpty(authMethod)) {
                    val contextRef = WeakReference(context)

                    getRemoteAuthStatus(object : AuthMethodCallBack {
                        override fun onAuthMethodUpdate(status: AuthStatus?) {

                            // Routing is skipped once the weak reference has been cleared; a null
                            // status from the request also opens nothing.
                            if (contextRef.get() == null) return

                            status?.apply { onGetAuthType(auth_method, doctorBase, context, isHomePageAddImmediately) }
                        }
                    })

                } else {
                    onGetAuthType(authMethod, doctorBase, context, isHomePageAddImmediately)
                }
            }

        } else {
            context.startActivity(EditDoctorInfoFragment.intentFor(context, doctorBase).let {
                if (context !is Activity)
                    it?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it
            })
        }

    }


    /**
     * Example: "doctorAuth_reject" with IS_IDENTITY_ROLE_ERROR true opens AuthTypeSelectActivity
     * with isReAuth set. The same type with the flag false, or "doctor_authing", opens the doctor
     * info editor. Any unlisted string falls through to the consultant auth web page.
     */
    private fun onGetAuthType(type: String, doctorBase: DoctorBase, context: Context, isHomePageAddImmediately: Boolean = false) {

        when (type) {
            "doctorAuth_reject", "doctor_authing", "doctor_authed" -> {
                if ("doctorAuth_reject" == type && isAuthIdentityRoleError()) {
                    context.startActivity(AuthTypeSelectActivity.intentFor(context, doctorBase)?.apply {
                        putExtra("isReAuth", true)
                    }?.let {
                        if (context !is Activity)
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it
                    })
                } else {
                    context.startActivity(EditDoctorInfoFragment.intentFor(context, doctorBase).let {
                        if (context !is Activity)
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it
                    })
                }


            }
            "oldAuthed", "old_consultant_authing", "old_consultant_auth_reject" -> {
                showUpdateConsultInfoDialog(context, doctorBase)
            }
            "notAuth" -> {
                context.startActivity(AuthTypeSelectActivity.intentFor(context, doctorBase).let {
                    if (context !is Activity)
                        it?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it
                })
            }
            else -> {
                CommonWebActivity.start(context, AppUrls.consultantAuthUrl, "", true)
            }

        }

    }


    /**
     * Confirming dismisses the dialog and opens the consultant auth web page, logging any
     * exception thrown while starting it; cancelling only dismisses the dialog.
     */
    fun showUpdateConsultInfoDialog(context: Context, doctorBase: DoctorBase, handleCancel: Boolean = true) {
        ConfirmDialog.show(context,
                "资料未更新,请您及时更新资料,便于来访更了解您。\n如有疑问请联系工作人员。",
                "取消", "确定", object : ConfirmDialog.ConfirmDialogListener {
            override fun onApplyClick(dialog: Dialog?) {
                dialog?.dismiss()

                try {
                    CommonWebActivity.start(context, AppUrls.consultantAuthUrl, "", true)

                } catch (e: Exception) {
                    e.printStackTrace()
                    ZyLog.e(e.toString())
                }

            }

            override fun onCancelClick(dialog: Dialog?) {
                dialog?.dismiss()

                if (!handleCancel) {

                }
            }
        })
    }


    /**
     * Defaults to "notAuth" when nothing is cached, which onGetAuthType routes to auth type
     * selection.
     */
    fun getAuthMethod(): String {

        return AppConfig2.getString("AUTH_METHOD", "notAuth")
    }

    fun updateAuthMethod() {
        updateAuthMethod(null)
    }

    /**
     * Returns without sending a request, and so without ever invoking the callback, unless the
     * user is both a doctor and logged in.
     */
    private fun updateAuthMethod(callback: WeakReference<AuthMethodCallBack>? = null) {

        if (!UserSession.isDoctor()) return

        if (!UserSession.isLogin()) return


        // The previous call is cancelled only when it is neither cancelled nor executed; either
        // way the field is replaced by the new request below.
        currentCall?.takeIf {
            it.isCanceled or it.isExecuted
        } ?: currentCall?.cancel()

        currentCall = ApiClient.of(ProfileModule::class.java).getAuthStatus(UserSession.getVoipAccount())


        currentCall?.enqueue(object : SimpleApiCallback<AuthStatus>() {
            // On failure the callback is not invoked, and the strong reference is dropped only if
            // it still belongs to this request.
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                currentCall = null
                if (pendingCallBack === callback?.get()) pendingCallBack = null
            }

            override fun handleResponse(response: AuthStatus?) {
                currentCall = null

                // A null response leaves the cache untouched and posts no event, but the callback
                // still receives null.
                response?.apply {
                    AppConfig2.putString("AUTH_METHOD", auth_method)
                    AppConfig2.putBoolean("IS_NEW_AUTH", isIs_new_auth)
                    AppConfig2.putBoolean("IS_AUTH", isIs_auth)
                    AppConfig2.putBoolean("IS_IDENTITY_ROLE_ERROR", isIs_identity)

                    EventBus.getDefault().post(response)
                }


                // Cache writes and the EventBus post happen before this call, so the callback sees
                // the updated flags.
                callback?.get()?.onAuthMethodUpdate(response)
                // Compared by identity so that a callback registered by a newer
                // getRemoteAuthStatus call is not released early.
                if (pendingCallBack === callback?.get()) pendingCallBack = null

            }
        })
    }

    /**
     * The callback is held strongly in pendingCallBack only when a request will actually be sent,
     * because updateAuthMethod keeps just a weak reference to it.
     */
    fun getRemoteAuthStatus(callBack: AuthMethodCallBack) {
        if (UserSession.isDoctor() && UserSession.isLogin()) pendingCallBack = callBack
        updateAuthMethod(WeakReference(callBack))
    }


    interface AuthMethodCallBack {
        fun onAuthMethodUpdate(status: AuthStatus?)
    }

    /**
     * 当前是否已认证
     */
    fun isAuth(): Boolean {
        return AppConfig2.getBoolean("IS_AUTH", false)
    }

    /**
     * 认证时，身份与后台不符
     */
    fun isAuthIdentityRoleError(): Boolean {
        return AppConfig2.getBoolean("IS_IDENTITY_ROLE_ERROR", false)
    }

    /**
     * 登录用户是否使用新的认证方式
     */
    fun isNewAuth(): Boolean {
        return AppConfig2.getBoolean("IS_NEW_AUTH", false)
    }

}
