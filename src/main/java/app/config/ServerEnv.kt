/*
 * Picks the API and web-page root URLs the app talks to. A sun.server.url system property
 * overrides the environment when set; otherwise appEnv selects the release, test or develop hosts.
 * Both getters read the property on every access, so changes to it or to appEnv take effect on the
 * next call.
 */
package app.config

import com.selnotor.common.base.AppConfig

object ServerEnv {
    const val ENV_RELEASE = 0
    const val ENV_TEST = 1
    const val ENV_DEVELOP = 2

    private const val BASE_URL = "https://api.service.example/v03/"
    private const val HTML_URL = "https://app.service.example"
    private const val HTML_URL_GRAY = "https://app-gray.service.example"
    private const val TEST_API_URL = "https://api.service-test.example/v03/"
    private const val TEST_HTML_URL = "https://testapp.service-test.example"
    private const val DEV_BASE_URL = "https://dev.service-test.example"
    private const val DEV_HTML_URL = "https://dev-app.service-test.example"
    private const val DEV_API_URL = "https://dev.service-test.example/v03/"

    /**
     * Mutable global selector; any value other than ENV_TEST or ENV_DEVELOP falls through to the
     * release URLs.
     */
    var appEnv = ENV_RELEASE

    /**
     * The server stand-in's root, when the start command or a test has set sun.server.url.
     */
    val serverUrl: String?
        get() = System.getProperty("sun.server.url")

    /**
     * When the property holds a root R, the result is R followed by /v03/, matching the version
     * suffix of the built-in API hosts.
     */
    val baseHost: String
        get() = serverUrl?.let { "$it/v03/" } ?: when (appEnv) {
            ENV_DEVELOP -> DEV_API_URL
            ENV_TEST -> TEST_API_URL
            else -> BASE_URL
        }

    fun getHtmlBaseHost(): String {
        // A non-blank baseHTML from AppConfig wins over the property, which wins over appEnv; a
        // blank baseHTML falls through.
        val baseHost = AppConfig.baseCommonDomain?.baseHTML?.takeIf { it.isNotBlank() } ?: serverUrl

        if (baseHost != null) return baseHost

        return when (appEnv) {
            ENV_DEVELOP -> DEV_HTML_URL
            ENV_TEST -> TEST_HTML_URL
            else -> HTML_URL
        }
    }

    fun isDevelopEnv(): Boolean = appEnv == ENV_DEVELOP
}
