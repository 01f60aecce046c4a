/*
 * Agora event handler that overrides no callbacks and can only be constructed within this module.
 */
package com.selnotor.callkit.agora

import io.agora.rtc2.IRtcEngineEventHandler

class AgoraEventHandler internal constructor() : IRtcEngineEventHandler() {

}
