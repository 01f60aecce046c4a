/*
 * Reacts to app-wide events posted on an EventBus: onReceiveApiErrorEvent sends API error codes
 * and LoginOutEvent to one private handler each, which forces a logout, shows a blocking
 * maintenance dialog, starts an update check, re-checks a doctor's authentication before offering
 * an activation dialog, or shows a drug-limit dialog. Most handlers do nothing while the app is in
 * the background, and they draw on the current top activity, which must be a FragmentActivity. The
 * maintenance and activation dialogs share dialogRef, so while either is showing, neither is shown
 * again. Activation runs as a chain: the dialog's button calls onClickActivateAccount, the
 * invitation request's callback asks for the doctor profile, and that callback caches the profile
 * and opens the main and time screens.
 */
package com.selnotor.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.doctor.AuthStatus
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.LoginActivity
import com.elrivia.sun.ui.activity.doctor.TimeActivity
import com.elrivia.sun.ui.handler.SettingHandler
import com.elrivia.sun.util.AuthUtils
import com.elrivia.sun.util.JacksonUtils
import com.umeng.analytics.MobclickAgent
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.net.ApiResponseErrorEvent
import com.selnotor.common.util.SharedPrefsUtils.putSpString
import com.selnotor.common.util.showToast
import com.selnotor.main.MainActivity
import com.selnotor.update.AppUpdateHelper
import app.push.PushUtils
import io.ganguo.library.ActivityStack
import io.ganguo.library.ui.LoadingHelper
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import java.lang.ref.WeakReference

class CommonEventHandler {
	/**
	 * Platform Dialog of the last maintenance or activation dialog shown, held weakly so a
	 * dismissed dialog can be collected.
	 */
	private var dialogRef: WeakReference<Any>? = null
	/**
	 * Time in milliseconds of the last logout that went ahead, used by onTokenExpire to ignore
	 * repeats.
	 */
	private var lastEventTime = 0L
	/**
	 * The activation check's callback: AuthUtils holds it only weakly, so it is kept here until the reply comes.
	 */
	private var authCallback: AuthUtils.AuthMethodCallBack? = null

	/**
	 * 收到服务器系统需要维护升级的通知
	 */
	private fun onSystemUpdate() {
		// Runs before the early returns, so the loading indicator is hidden even when no dialog is
		// shown.
		LoadingHelper.hideMaterLoading()
		if (AppStateManager.isAppBackground()) return
		if (dialogRef?.get() is Dialog) {
			val dialog = dialogRef?.get() as Dialog
			if (dialog.isShowing) return
		}

		// With no top activity, or one that is not a FragmentActivity, nothing is shown and
		// dialogRef keeps its old value.
		val appCompatActivity = AppStateManager.topActivityRef?.get() as? FragmentActivity ?: return

		val dialog = SystemUpdateDialog()

		dialog.show(appCompatActivity.supportFragmentManager)
		// Runs the show transaction now, so the fragment's Dialog exists when dialog.dialog is
		// read on the next line.
		appCompatActivity.supportFragmentManager.executePendingTransactions()
		dialogRef = WeakReference(dialog.dialog)
	}


	/**
	 * 收到Token过期的通知
	 */
	private fun onTokenExpire() {
		if (!UserSession.isLogin()) return
		val curentTime = System.currentTimeMillis()
		// Example: a logout at 10000 ms stores that time; an event at 13000 ms differs by 3000,
		// which is at most 5000, so it is ignored; one at 15001 ms differs by 5001 and may
		// proceed.
		if (curentTime - lastEventTime <= 5000) return
		ZyLog.d("CommonEventHandler start logout!")
		// The timestamp moves only when a logout goes ahead, so ignored events never extend the
		// window.
		lastEventTime = curentTime
		SettingHandler.clearUserData()
		val loginIntent = LoginActivity.makeIntent(BaseApplication.sInstance)
		loginIntent.putExtra("kick", true)
		// NEW_TASK is needed because the start uses the application context, and CLEAR_TASK leaves
		// the login screen alone in that task.
		loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
		BaseApplication.sInstance.startActivity(loginIntent)
		ActivityStack.finishAllActivity()
		PushUtils.setAlias("")
	}

	/**
	 * 收到需要激活的通知
	 */
	private fun onReceiveActivation() {

		if (!UserSession.isDoctor()) return
		if (AppStateManager.isAppBackground() || !UserSession.isLogin()) return
		if (dialogRef?.get() is Dialog) {
			val dialog = dialogRef?.get() as Dialog
			if (dialog.isShowing) return
		}

		//重新再检查一次认证状态
		AuthUtils.getRemoteAuthStatus(object : AuthUtils.AuthMethodCallBack {
			override fun onAuthMethodUpdate(authStatus: AuthStatus?) {
				// A null status or any other auth_method value shows no dialog.
				if (authStatus?.auth_method == "doctor_authed" || authStatus?.auth_method == "oldAuthed") {
					showActivationDialog()
				}
			}
		}.also { authCallback = it })
	}

	/**
	 * Handles the invitation reply. It holds the dialog's root view weakly, and on success it
	 * chains the doctor-profile request.
	 */
	private class ActivateAccountCallback(private val viewRef: WeakReference<View>) : SimpleApiCallback<String>() {
		override fun onFailureCode(code: Int, msg: String?) {
			super.onFailureCode(code, msg)
			val view = viewRef.get() ?: return
			// onClickActivateAccount disabled this button before sending, so each failure enables
			// it again to allow a retry.
			view.findViewById<TextView>(R.id.tv_btn)!!.isClickable = true
			// Every failure re-enables the button; only this code shows the invitation-code error
			// frame.
			if (code == 2501001) {
				view.findViewById<View>(R.id.invitation_code_error_frame)!!.visibility = View.VISIBLE
			}
		}

		override fun onFailure(call: Call<ApiDTO<String>>, t: Throwable) {
			super.onFailure(call, t)
			viewRef.get()?.findViewById<TextView>(R.id.tv_btn)?.isClickable = true
		}

		/**
		 * The loading indicator stays up here; it is hidden only when DoctorProfileCallback
		 * succeeds.
		 */
		override fun handleResponse(t: String?) {
			ApiClient.of(ProfileModule::class.java)
				.doctorProfile()
				.enqueue(DoctorProfileCallback(viewRef))
		}

		private class DoctorProfileCallback(private val viewRef: WeakReference<View>) : SimpleApiCallback<DoctorBase>() {
			override fun onFailureCode(code: Int, msg: String?) {
				super.onFailureCode(code, msg)
				viewRef.get()?.findViewById<TextView>(R.id.tv_btn)?.isClickable = true
			}

			override fun onFailure(call: Call<ApiDTO<DoctorBase>>, t: Throwable) {
				super.onFailure(call, t)
				viewRef.get()?.findViewById<TextView>(R.id.tv_btn)?.isClickable = true
			}

			override fun handleResponse(doctorBase: DoctorBase?) {
				LoadingHelper.hideMaterLoading()
				showToast("激活成功，欢迎使用晨光健康")

				// If the view is gone, the profile is neither cached nor followed by navigation,
				// though the toast has already been shown.
				val view = viewRef.get() ?: return
				view.findViewById<View>(R.id.invitation_code_error_frame)!!.visibility = View.GONE
				view.findViewById<TextView>(R.id.tv_btn)!!.isClickable = true
				//缓存Doctor信息
				putSpString("DOCTOR_PROFILE_JAVA", JacksonUtils.toJson(doctorBase))
				MainActivity.start(view.context, 0x2c, 0)
				//跳转设置接诊时间
				val intent = TimeActivity.makeIntent(view.context)
				// TimeActivity is started after MainActivity.
				view.context.startActivity(intent)
			}
		}
	}

	/**
	 * Receives the dialog's inflated root and reads the code field, the button and the error frame
	 * from it.
	 */
	fun onClickActivateAccount(view: View) {
		val editText = view.findViewById<EditText>(R.id.invitation_code)!!
		// A code that is empty or only whitespace shows a toast and sends no request.
		if (editText.text.isBlank()) {
			showToast("请输入推广专员邀请码")
			return
		}

		LoadingHelper.showSunLoading(view.context)
		// The button stays unclickable until one of the callbacks enables it again, which blocks
		// duplicate submissions.
		view.findViewById<TextView>(R.id.tv_btn)!!.isClickable = false
		val apiCallback = ActivateAccountCallback(WeakReference(view))
		val profileDataSource = ApiClient.of(ProfileModule::class.java)
		val map = hashMapOf<String, String>()
		// The text is sent untrimmed, so surrounding spaces reach the server.
		map["invitation_code"] = editText.text.toString()
		profileDataSource.invitation(map).enqueue(apiCallback)
	}

	/**
	 * Unlike onTokenExpire, this path has no login check or time window, and it does not reset the
	 * push alias or add the kick extra.
	 */
	fun onClickLogout(view: View) {
		MobclickAgent.reportError(AppContext.getInstance(), "clearUserData:invitation_code")
		SettingHandler.clearUserData()
		val intent = LoginActivity.makeIntent(view.context)
		view.context.startActivity(intent)
		ActivityStack.finishAllActivity()
	}

	private fun showActivationDialog() {
		val appCompatActivity = AppStateManager.topActivityRef?.get() as? FragmentActivity ?: return

		val dialog = ActivationDialog()
		// The dialog's buttons call back into this instance through handler.
		dialog.handler = this
		dialog.show(appCompatActivity.supportFragmentManager)
		appCompatActivity.supportFragmentManager.executePendingTransactions()
		dialogRef = WeakReference(dialog.dialog)
	}

	/**
	 * 收到更新APP的通知
	 */
	private fun onReceiveAppUpdate() {
		if (AppStateManager.isAppBackground()) return
		if (AppUpdateHelper.isUpdateDialogShowing()) return
		// Passes the top activity with 0 and null to checkNewVersion.
		val activity = AppStateManager.topActivityRef?.get() as? FragmentActivity ?: return
		AppUpdateHelper.checkNewVersion(activity, 0, null)
	}

    /**
     * 收到新增处方药品超出限购量的通知
     */
    private fun onReceiveCreateAppointmentDrugLimit(code: Int, msg: String) {

        if (AppStateManager.isAppBackground()) return
        // The drug-limit dialog is also suppressed while an update dialog is showing.
        if (AppUpdateHelper.isUpdateDialogShowing()) return
        val mContext = AppStateManager.topActivityRef?.get() as? FragmentActivity ?: return

        showCreateAppointmentDrugLimitDialog(mContext, msg)
    }

	@Subscribe
	fun onReceiveApiErrorEvent(event: ApiResponseErrorEvent) {
		// Any code not listed here is ignored.
		when (event.code) {
			401 -> onTokenExpire()
			503 -> onSystemUpdate()
			1101017 -> onReceiveAppUpdate()
			1001008 -> onReceiveActivation()
            // A null message becomes an empty string, which later gives the default title with
            // empty content.
            2802010 -> onReceiveCreateAppointmentDrugLimit(event.code, event.message ?: "")
        }
	}


	@Subscribe
	fun onReceiveApiErrorEvent(event: LoginOutEvent) {
		// Goes through the same login check and 5000 ms window as a 401, and the event's from
		// value is not read.
		onTokenExpire()
	}

	// a fragment must be a public static class (FragmentTransaction refuses anonymous ones)
	class SystemUpdateDialog : BaseFragmentDialog() {
			override fun buildContentLayout(parent: FrameLayout) {
				// With attachToRoot true, inflate returns parent itself, so tv_text is looked up
				// within parent.
				val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_sun_loading, parent, true)
				view.findViewById<TextView>(R.id.tv_text)!!.text = "系统正在更新"
			}

			/**
			 * Both cancel hooks return false.
			 */
			override fun cancelable(): Boolean {
				return false
			}

			override fun outsideCancelable(): Boolean {
				return false
			}
	}

	class ActivationDialog : BaseFragmentDialog() {
			var handler: CommonEventHandler? = null

			override fun buildContentLayout(parent: FrameLayout) {
				val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.dialog_invitation_code, parent, true)
				// handler is not saved with the fragment, so a dialog that the FragmentManager
				// recreates has a null handler and both buttons do nothing.
				view.findViewById<TextView>(R.id.tv_btn)!!.setOnClickListener(object : DebouncedClickListener() {
					override fun onSingleClick(v: View) {
						// Passes the inflated root rather than the clicked v, because
						// onClickActivateAccount needs sibling views.
						handler?.onClickActivateAccount(view)
					}
				})
				view.findViewById<TextView>(R.id.btn_logout)!!.setOnClickListener(object : DebouncedClickListener() {
					override fun onSingleClick(v: View) {
						handler?.onClickLogout(view)
					}
				})
			}

			override fun cancelable(): Boolean {
				return false
			}

			override fun outsideCancelable(): Boolean {
				return false

			}
	}

    companion object {
        @JvmStatic
        fun showCreateAppointmentDrugLimitDialog(mContext: Context, message: String) {
            val dialog = CommonDialog(mContext, null)
            // The separator is a literal string. For example, "A&*&B" gives title A and content B,
            // "A&*&B&*&C" drops C, and a message with no separator keeps the default title with
            // the whole message as content.
            val strList = message.split("&*&")
            val title: String
            val content: String

            if (strList.size > 1) {
                title = strList[0]
                content = strList[1]
            } else {
                title = "药品限购提醒"
                content = message
            }

            dialog.mTitle = title
            dialog.setContent(content)
            dialog.singleButton = true
            dialog.singleText = "去修改"
            dialog.closeBtn = true

            dialog.window?.setWindowAnimations(R.style.viewAnim)
            dialog.show()
            // The listener is set after show, and its only action is to dismiss the dialog.
            dialog.singleBtnClickListener = {
                dialog.dismiss()
            }
        }
    }

}
