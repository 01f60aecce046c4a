package com.selnotor.common.component

import android.app.Application
import android.util.ArrayMap
import com.selnotor.common.log.ZyLog
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Tracer
import okhttp3.Interceptor

/**
 * Holds the registered components by key and passes the app's lifecycle on to them in the order
 * they were registered.
 */
object ComponentManager {

    private val componentArray = ArrayMap<String, Component>()
    private val registrationOrder = LinkedHashSet<String>()
    private var application: Application? = null
    private var appCreated = false
    private var mainProcess = false

    fun getComponentArray(): ArrayMap<String, Component> = componentArray

    fun onAppAttach(app: Application) {
        application = app
    }

    /**
     * A component registered after the app was created gets onAppCreate at once.
     */
    fun registerComponent(component: Component) {
        componentArray[component.getComponentKey()] = component
        registrationOrder.add(component.getComponentKey())
        if (appCreated) {
            component.onAppCreate(mainProcess)
        }
    }

    fun onAppCreate(mainProcess: Boolean) {
        this.mainProcess = mainProcess
        appCreated = true
        orderedComponents().forEach { it.onAppCreate(mainProcess) }
    }

    private fun orderedComponents(): List<Component> =
        registrationOrder.mapNotNull { componentArray[it] } +
            componentArray.filterKeys { it !in registrationOrder }.values

    fun onAppReady() {
        orderedComponents().forEach { it.onAppReady() }
    }

    fun onLogin(from: Int) {
        orderedComponents().forEach { it.onLogin(from) }
    }

    fun onLoginOut() {
        orderedComponents().forEach { it.onLoginOut() }
    }

    fun getTracer(): Tracer = GlobalOpenTelemetry.getTracer("api")

    private var tokenInterceptor: Interceptor? = null

    /**
     * The app's interceptor that signs every request of the shared client with the session's
     * headers; the Application sets it before the network starts.
     */
    fun setTokenInterceptor(interceptor: Interceptor?) {
        tokenInterceptor = interceptor
    }

    fun getTokenInterceptor(): Interceptor? = tokenInterceptor

    fun reportFlutterException(message: String, detail: String) {
        ZyLog.e("flutter", "$message\n$detail")
    }
}
