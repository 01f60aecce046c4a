/*
 * EventBus payload whose data.sdkType picks the controller that handles it.
 */
package com.selnotor.callkit

import com.selnotor.callkit.core.RtcCallInfo

data class CallKitMessageEvent(
  val msg: String,
  val data: RtcCallInfo
)
