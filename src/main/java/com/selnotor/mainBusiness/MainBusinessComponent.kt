/*
 * Wires the main-business component into the app lifecycle. When the app is created in the main
 * process, it registers a route handler under this component's key and a JS handler. Once the app
 * is ready, it runs a delayed protocol check.
 */
package com.selnotor.mainBusiness

import com.elrivia.sun.AppContext
import com.elrivia.sun.web.JsHandlerManager
import com.selnotor.common.component.Component
import com.selnotor.common.route.RouteManager
import com.selnotor.live.route.LivePageRouteHandler
import com.selnotor.personalDoctor.PersonalDoctorJsHandler
import app.protocol.ProtocolManager
import io.ganguo.library.AppConfig2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainBusinessComponent : Component {

    override fun onAppCreate(mainProcess: Boolean) {
        if (mainProcess) {
            // 注册 Route handler
            RouteManager.registerHandler(getComponentKey(), LivePageRouteHandler())
            // 注册 js handler
            JsHandlerManager.addHandler(PersonalDoctorJsHandler())
        }
    }

    override fun onAppReady() {
        // Runs on GlobalScope after a 3000 ms delay. The START_FIRST flag defaults to true when it
        // was never stored.
        GlobalScope.launch {
            delay(3000)
            ProtocolManager.checkProtocol(AppConfig2.getBoolean("START_FIRST", true, AppContext.instance))
        }
    }

    override fun onLogin(from: Int) {
    }

    override fun onLoginOut() {
    }

    /**
     * This key is the one the route handler is registered under in onAppCreate.
     */
    override fun getComponentKey(): String = "component_main_business"
}
