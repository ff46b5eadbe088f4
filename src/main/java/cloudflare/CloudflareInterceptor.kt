/*
 * An OkHttp interceptor that turns a challenge page into an IOException, so callers see a failed
 * request instead of a page body.
 */
package cloudflare

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Stops a Cloudflare browser check from reaching the parsers as if it were the page asked for: a
 * 403 or 503 served by Cloudflare with its challenge marker fails the call. The clearance cookies
 * that let later calls through live in cookieJar, which the client shares.
 */
class CloudflareInterceptor(context: Context) : Interceptor {
    @JvmField
    val cookieJar = PersistentCookieJar(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // All three conditions must hold. A 403 from another server, or a 503 without
        // cf-mitigated, passes through as an ordinary response.
        val challenged = (response.code == 403 || response.code == 503) &&
            response.header("Server", "").orEmpty().startsWith("cloudflare", ignoreCase = true) &&
            response.header("cf-mitigated") != null
        if (challenged) {
            // The body is closed before throwing, because no caller receives this response to
            // close it.
            response.close()
            throw IOException("Cloudflare challenge for " + chain.request().url)
        }
        return response
    }
}
