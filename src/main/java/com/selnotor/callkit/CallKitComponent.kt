/*
 * Holds one call controller per SDK (NIM, Tencent, Agora), creating and initializing them once the
 * app is ready. It routes each CallKitMessageEvent from EventBus to the controller whose key
 * matches the event's sdkType. The same controller map answers whether any call is active, and a
 * static helper reaches the registered instance through ComponentManager.
 */
package com.selnotor.callkit

import android.util.ArrayMap
import com.selnotor.callkit.agora.AgoraController
import com.selnotor.callkit.core.BaseCallController
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.core.UserInfoProvider
import com.selnotor.callkit.nim.NimCallController
import com.selnotor.callkit.tencent.TencentController
import com.selnotor.common.base.AppConfig
import com.selnotor.common.component.Component
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.log.ZyLog
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CallKitComponent : Component {

  companion object {
    const val LOG_TAG = "call_kit"

    const val SDK_TENCENT = "TENCENT_CLOUD"
    const val SDK_NIM = "NIM_CLOUD"
    const val SDK_AGORA = "AGORA_CLOUD"

    @JvmStatic
    fun ongoingCallInProcess(): Boolean {
      // Looks the instance up by the same key that getComponentKey returns; if nothing is
      // registered under it or the entry is another type, the result is false.
      val component = ComponentManager.getComponentArray()["component_call_kit"]
      val callKitComponent = if (component is CallKitComponent) {
        component
      } else null
      return callKitComponent?.hasOngoingCall() ?: false
    }
  }

  var userInfoDelegate: UserInfoProvider? = null

  /**
   * Keyed by the SDK_* constants and empty until onAppReady runs, so before then getController
   * returns null, events are dropped and hasOngoingCall is false.
   */
  private val controllers = ArrayMap<String, BaseCallController>()

  fun getController(sdkType: String): BaseCallController? {
    return controllers[sdkType]
  }

  fun hasOngoingCall(): Boolean {
    // 任一控制器的状态不为 -1 且不为 0 即视为通话进行中
    return controllers.values.filter { it.mState != CallState.STATE_UNSET && it.mState != CallState.STATE_FINISH }.isNotEmpty()
  }

  override fun onAppCreate(registerEventBus: Boolean) {
    if (registerEventBus) {
      // Registration is what lets the @Subscribe method below receive events; with false, this
      // instance gets no CallKitMessageEvent.
      EventBus.getDefault().register(this)
    }
  }

  override fun onAppReady() {
    val niMController = NimCallController()
    niMController.initSdk()
    controllers[SDK_NIM] = niMController
    val tencentController = TencentController()
    tencentController.initSdk()
    controllers[SDK_TENCENT] = tencentController
    val agoraController = AgoraController()
    agoraController.initSdk()
    controllers[SDK_AGORA] = agoraController
  }

  override fun onLoginOut() {

  }

  override fun onLogin(channelId: Int) {
    val userId = AppConfig.userId
    // 声网(Agora)的 uid 为 int32，userId 超出 Int 范围时无法直接作为 uid，记录错误日志便于排查。
    if (userId > Int.MAX_VALUE || userId < Int.MIN_VALUE) {
      ZyLog.e(
        LOG_TAG,
        "userId=$userId 超出 Int 范围：声网(Agora)模式无法将其作为 uid 收发通话，需改造为 string uid(joinChannelWithUserAccount) 或折叠为 32 位 uid"
      )
    }
  }

  @Subscribe
  fun onReceiveMsg(event: CallKitMessageEvent) {
    // An sdkType with no registered controller, meaning any value other than the three SDK_* keys,
    // is silently ignored.
    controllers[event.data.sdkType]?.onReceiveMsg(event)
  }

  override fun getComponentKey(): String {
    return "component_call_kit"
  }
}
