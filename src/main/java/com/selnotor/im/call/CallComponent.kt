/*
 * Sets up call handling only in the main process: the flag saved at app creation gates CallManager
 * init on app ready and on login (which also needs a logged-in session), and gates floating call
 * window init on app ready.
 */
package com.selnotor.im.call

import com.elrivia.sun.im.CallManager
import com.elrivia.sun.UserSession
import com.selnotor.common.component.Component

class CallComponent : Component {
    private var mainProcess = false

    override fun onAppCreate(mainProcess: Boolean) {
        this.mainProcess = mainProcess
    }

    override fun onAppReady() {
        initCall()
        initCallFloating()
    }

    override fun onLoginOut() {
    }

    override fun onLogin(code: Int) {
        initCall()
    }

    private fun initCall() {
        if (UserSession.isLogin() && mainProcess) {
            CallManager.getInstance().init()
        }
    }

    private fun initCallFloating() {
        if (mainProcess) {
            CallFloatingWindowHelper.get().init()
        }
    }

    override fun getComponentKey(): String = "component_call"
}
