/*
 * Hooks push setup into the app component lifecycle. On create it registers the shared
 * JPushReceiver with PushDispatcher. On ready it initialises the Huawei activity manager, Heytap
 * and Honor push clients, then JPush, and logs the JPush registration id.
 */
package app.push

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.component.Component
import com.selnotor.common.log.ZyLog
import com.elrivia.sun.push.JPushReceiver

class PushComponent : Component {

    /**
     * Per-instance guard, so JPush is set up at most once per component. The vendor inits above it
     * run on every onAppReady call.
     */
    private var isInit = false

    override fun getComponentKey(): String = "component_push"

    override fun onAppCreate(isFirst: Boolean) {
        // one receiver for the whole process, however often MainActivity registers this component
        PushDispatcher.registerReceiver(receiver)
    }

    override fun onAppReady() {
        ActivityMgr.INST.init(BaseApplication.sInstance)
        HeytapPushManager.init(BaseApplication.sInstance, true)
        HonorPushClient.getInstance().init(
          BaseApplication.sInstance.applicationContext,
          true
        )
        if (!isInit) {
            JPushInterface.setDebugMode(false)
            JCollectionAuth.setAuth(BaseApplication.sInstance, true)
            JPushInterface.init(BaseApplication.sInstance)
            isInit = true
            val registrationID = JPushInterface.getRegistrationID(BaseApplication.sInstance)
            ZyLog.d("onAppReady:JPush init : rid:$registrationID")
        }
    }

    /**
     * Login and logout trigger no push work here.
     */
    override fun onLogin(loginType: Int) {

    }

    override fun onLoginOut() {

    }

    companion object {
        private val receiver = JPushReceiver()
    }
}
