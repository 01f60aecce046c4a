package com.selnotor.im.call.callsdk

class UiServiceManager private constructor() {
    var uiService: UiService? = null

    companion object {
        private val instance = UiServiceManager()

        @JvmStatic
        fun getInstance(): UiServiceManager = instance
    }
}
