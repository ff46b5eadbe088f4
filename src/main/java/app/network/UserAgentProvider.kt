/*
 * Eagerly created singleton that returns the user-agent string for requests.
 */
package app.network

import android.content.Context
import android.webkit.WebSettings

/**
 * The user agent the app's requests carry: the system web view's, or the VM's when there is none.
 */
class UserAgentProvider private constructor() {
    /**
     * A RuntimeException from the web view becomes null. Null then falls back to http.agent, and a
     * missing property to an empty string, so the result is never null.
     */
    fun getUserAgent(context: Context): String = try {
        WebSettings.getDefaultUserAgent(context)
    } catch (e: RuntimeException) {
        null
    } ?: System.getProperty("http.agent").orEmpty()

    companion object {
        private val instance = UserAgentProvider()

        @JvmStatic
        fun getInstance(): UserAgentProvider = instance
    }
}
