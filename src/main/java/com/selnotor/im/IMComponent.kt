/*
 * Connects the NetEase NIM SDK to the app's component lifecycle. The static initSdk builds
 * SDKOptions with an environment-chosen app key, vendor push settings picked by the user's role
 * and a status-bar notification setup, then starts NIMClient with any cached login. On app
 * creation in the main process it registers the chat route handler and a resume hook that can
 * reopen a pending call invitation. Once the app is ready it registers message, online-state and
 * push-token observers and a network listener that retries login. App logout logs out of NIM.
 */
package com.selnotor.im

import android.app.Activity
import com.elrivia.sun.AppContext
import com.elrivia.sun.UserSession
import com.elrivia.sun.avchat.activity.AVChatActivity
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.im.CustomAttachParser
import com.elrivia.sun.im.IMManager
import com.elrivia.sun.im.observer.AttachmentProgressObserver
import com.elrivia.sun.im.observer.BroadcastMessageObserver
import com.elrivia.sun.im.observer.CustomNotificationObserver
import com.elrivia.sun.im.observer.MixPushTokenObserver
import com.elrivia.sun.im.observer.MsgStatusObserver
import com.elrivia.sun.im.observer.ReceiveMsgObserver
import com.elrivia.sun.im.observer.RevokeMessageObserver
import com.elrivia.sun.ui.activity.LoginActivity
import com.elrivia.sun.ui.activity.UMBaseFragmentActivity
import com.elrivia.sun.ui.activity.WelcomeActivity
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.netease.neliveplayer.playerkit.common.net.NetworkUtil
import com.netease.neliveplayer.playerkit.common.utils.StorageUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.StatusBarNotificationFilter
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.ActivityLifecycleAdapter
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.component.Component
import com.selnotor.common.log.ZyLog
import com.selnotor.common.route.RouteManager
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.SharedPrefsUtils.getSpString
import com.selnotor.im.call.callsdk.CallSdkManager
import com.selnotor.im.nim.NimOnlineStateObserver
import com.selnotor.im.route.ChatPageRouteHandler
import com.selnotor.main.MainActivity
import com.selnotor.txvideo.TxRtcCallActivity
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IMComponent : Component {
    companion object {
        const val TAG = "IMChat"

        /**
         * Reads the cached account and token from shared preferences and returns a LoginInfo only
         * when both are non-blank; otherwise null is passed to NIMClient.init. Only the account is
         * logged, never the token.
         */
        private fun getNimLoginInfo(): LoginInfo? {
            var account = getSpString("YX_ACCOUNT")
            var token = getSpString("YX_TOKEN")
            ZyLog.d(TAG, "getNimLoginInfo account=$account")
            return if (account.isNotBlank() && token.isNotBlank()) {
                LoginInfo(account, token)
            } else {
                null
            }
        }

        private fun honorPushInit(options: SDKOptions) {
            // Each vendor init reuses options.mixPushConfig when it already exists, so the five
            // calls in initSdk add their settings to one shared MixPushConfig; the first call
            // creates it.
            val config = options.mixPushConfig ?: MixPushConfig()
            // The doctor and patient apps use separate push certificates, chosen by
            // UserSession.isDoctor() at init time.
            if (UserSession.isDoctor()) {
                config.honorCertificateName = "doctor_release_honor"
            } else {
                config.honorCertificateName = "patient_release_honor"
            }
            options.mixPushConfig = config
        }

        private fun huaweiPushInit(options: SDKOptions) {
            // Adds the Huawei app id and certificate name for the current role to the shared push
            // config.
            val config = options.mixPushConfig ?: MixPushConfig()

            if (UserSession.isDoctor()) {
                config.hwAppId = "YOUR_HUAWEI_DOCTOR_APP_ID"
                config.hwCertificateName = "doctor_release_huawei"
            } else {
                config.hwAppId = "YOUR_HUAWEI_PATIENT_APP_ID"
                config.hwCertificateName = "patient_release_huawei"
            }
            options.mixPushConfig = config
        }

        private fun oppoPushInit(options: SDKOptions) {
            // Adds the OPPO app id, key, secret and certificate name for the current role.
            val config = options.mixPushConfig ?: MixPushConfig()

            if (UserSession.isDoctor()) {
                config.oppoAppId = "YOUR_OPPO_DOCTOR_APP_ID"
                config.oppoAppKey = "YOUR_OPPO_DOCTOR_APP_KEY"
                config.oppoAppSercet = "YOUR_OPPO_DOCTOR_APP_SECRET"
                config.oppoCertificateName = "doctor_release_oppo"
            } else {
                config.oppoAppId = "YOUR_OPPO_PATIENT_APP_ID"
                config.oppoAppKey = "YOUR_OPPO_PATIENT_APP_KEY"
                config.oppoAppSercet = "YOUR_OPPO_PATIENT_APP_SECRET"
                config.oppoCertificateName = "patient_release_oppo"
            }
            options.mixPushConfig = config
        }

        private fun vivoPushInit(options: SDKOptions) {
            // Vivo needs only a certificate name here, chosen by role.
            val config = options.mixPushConfig ?: MixPushConfig()

            if (UserSession.isDoctor()) {
                config.vivoCertificateName = "doctor_release_vivo"
            } else {
                config.vivoCertificateName = "patient_release_vivo"
            }
            options.mixPushConfig = config
        }

        private fun xiamiPushInit(options: SDKOptions) {
            // Adds the Xiaomi app id, key and certificate name for the current role.
            val config = options.mixPushConfig ?: MixPushConfig()

            if (UserSession.isDoctor()) {
                config.xmAppId = "YOUR_XIAOMI_DOCTOR_APP_ID"
                config.xmAppKey = "YOUR_XIAOMI_DOCTOR_APP_KEY"
                config.xmCertificateName = "doctor_release_xiaomi"
            } else {
                config.xmAppId = "YOUR_XIAOMI_PATIENT_APP_ID"
                config.xmAppKey = "YOUR_XIAOMI_PATIENT_APP_KEY"
                config.xmCertificateName = "patient_release_xiaomi"
            }
            options.mixPushConfig = config
        }

        fun getNimKey(): String {
            // Picks the NIM app key from the current environment: 1 and 2 each have their own key,
            // and every other value gets the default key. For example, getCurrentEnv() returning 2
            // gives the ENV_2 key.
            return when (AppConfig.getCurrentEnv()) {
                1 -> "YOUR_NIM_APP_KEY_ENV_1"
                2 -> "YOUR_NIM_APP_KEY_ENV_2"
                else -> "YOUR_NIM_APP_KEY"
            }
        }

        /**
         * 初始化网易相关SDK
         */
        @JvmStatic
        fun initSdk() {
            // NIMClient.getService calls elsewhere in this class depend on this init having run
            // first.
            val options = SDKOptions()
            // Turns on read receipts for sessions.
            options.sessionReadAck = true
            options.appKey = getNimKey()
            options.disableAwake = true
            options.shouldConsiderRevokedMessageUnreadCount = true
            // SDK data is kept under the app cache directory in a "nim" subfolder.
            options.sdkStorageRootPath = StorageUtil.getAppCacheDir(BaseApplication.sInstance) + File.separator + "nim"

            // The order only matters in that vivoPushInit creates the shared MixPushConfig and the
            // later calls extend it.
            vivoPushInit(options)
            xiamiPushInit(options)
            oppoPushInit(options)
            huaweiPushInit(options)
            honorPushInit(options)

            val config = StatusBarNotificationConfig()
            // Tapping a status-bar notification opens MainActivity.
            config.notificationEntrance = MainActivity::class.java
            config.notificationSound = "raw/msg"
            config.notificationFolded = true
            config.showBadge = true
            config.notificationFoldStyle = NotificationFoldStyle.EXPAND
            // The filter returns PERMIT for every notification, so none are suppressed here.
            config.notificationFilter = StatusBarNotificationFilter { StatusBarNotificationFilter.FilterPolicy.PERMIT }
            options.statusBarNotificationConfig = config
            // A null login info starts the SDK without logging in; IMManager.login is then reached
            // through reLoginOnNetChanged.
            NIMClient.init(BaseApplication.sInstance, getNimLoginInfo(), options)
        }
    }

    override fun getComponentKey(): String {
        // The same key string is used to register ChatPageRouteHandler in onAppCreate.
        return "component_im"
    }

    override fun onLogin(from: Int) {
    }

    override fun onAppCreate(mainProcess: Boolean) {
        // Other processes skip route and lifecycle registration, so call-invite resumption runs
        // only in the main process.
        if (mainProcess) {
            RouteManager.registerHandler("component_im", ChatPageRouteHandler())
            BaseApplication.sInstance.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {

                // Runs on every activity resume, so a pending call invitation can come back on
                // whichever page the user reaches next.
                override fun onActivityResumed(activity: Activity) {
                    checkInvitedCallOrNot(activity)
                }
            })
        }
    }

    override fun onAppReady() {
        registerMsgObservers()

        // The observer stays registered for the whole process. A true status is checked again with
        // NetworkUtil before a re-login is attempted.
        NetworkStatusManager.registerObserveForever {
            if (it) {
                val context = AppContext.getInstance()
                if (NetworkUtil.isNetAvailable(context)) {
                    reLoginOnNetChanged()
                }
            }
        }
    }

    override fun onLoginOut() {
        // Only the NIM session is ended; the observers registered in onAppReady remain in place.
        NIMClient.getService(AuthService::class.java).logout()
    }

    private fun checkInvitedCallOrNot(activity: Activity) {
        // Logs the resumed activity's class and whether it is excluded, using the same checks as
        // the condition below.
        CallKitPointHelper.onCallRestore("IMComponent.onActivityResumed(每个页面resume都会走) activity=${activity.javaClass.simpleName} 排除(通话页/欢迎页/登录页)=${activity is WelcomeActivity || activity is AVChatActivity || activity is LoginActivity || activity is TxRtcCallActivity}")
        // Welcome, login and both call screens never trigger invite resumption.
        if (activity is WelcomeActivity || activity is AVChatActivity || activity is LoginActivity || activity is TxRtcCallActivity) {
            return
        }
        // Only activities built on one of the three base classes get the invite UI; if getInstance
        // returns null the call is skipped.
        if (activity is UMBaseFragmentActivity || activity is BaseActivity<*, *> || activity is BaseViewModelActivity<*>) {
            CallSdkManager.getInstance()?.tryResumeInvitedUI()
        }
    }

    private fun reLoginOnNetChanged() {
        // A login is scheduled only when the SDK is not logged in, logging in, connecting or
        // syncing; for example, a NET_BROKEN status leads to a new attempt.
        if (NIMClient.getStatus() != StatusCode.LOGINED
                && NIMClient.getStatus() != StatusCode.LOGINING
                && NIMClient.getStatus() != StatusCode.CONNECTING
                && NIMClient.getStatus() != StatusCode.SYNCING) {
            // Runs in GlobalScope on the IO dispatcher and waits 3000 ms before logging in. Each
            // qualifying network event launches its own job, so several events within 3 s each
            // lead to a login call.
            GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                delay(3000)
                IMManager.getInstance().login()
            }
        }
    }

    private fun registerMsgObservers() {
        // Every observe call below passes true, which registers the observer; none are
        // unregistered here, so they last for the life of the process.
        val msgService = NIMClient.getService(MsgService::class.java)
        // The custom attachment parser is registered before the receive observers so incoming
        // custom messages can be decoded when they arrive.
        msgService.registerCustomAttachmentParser(CustomAttachParser())
        // HomeEntryHandler.isRecentFilter decides each message from its attachment; a null message
        // passes a null attachment.
        msgService.registerIMMessageFilter { im -> HomeEntryHandler.isRecentFilter(im?.attachment) }

        val msgServiceObserve = NIMClient.getService(MsgServiceObserve::class.java)
        msgServiceObserve.observeReceiveMessage(ReceiveMsgObserver(), true)
        msgServiceObserve.observeMsgStatus(MsgStatusObserver(), true)
        msgServiceObserve.observeAttachmentProgress(AttachmentProgressObserver(), true)
        msgServiceObserve.observeRevokeMessage(RevokeMessageObserver(), true)
        msgServiceObserve.observeCustomNotification(CustomNotificationObserver(), true)
        msgServiceObserve.observeBroadcastMessage(BroadcastMessageObserver(), true)

        // Login state changes go to NimOnlineStateObserver.
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(NimOnlineStateObserver(), true)

        // Vendor push tokens from the mix-push setup above are delivered to MixPushTokenObserver.
        NIMClient.getService(MixPushServiceObserve::class.java).observeMixPushToken(MixPushTokenObserver(), true)
    }
}
