/*
 * A synchronized cookie store keyed by domain, path and name. Memory holds every cookie received.
 * Only persistent, unexpired cookies are also written to preferences, each as its request URL and
 * its Set-Cookie form joined by a newline. On creation those entries are parsed back, and the ones
 * that expired in the meantime are skipped.
 */
package cloudflare

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps the site's cookies (among them the clearance cookies a protected site sets) and stores the
 * persistent ones in shared preferences, so they survive a restart.
 */
class PersistentCookieJar(context: Context) : CookieJar {
    private val preferences = context.getSharedPreferences("cookie_jar", Context.MODE_PRIVATE)
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        for (value in preferences.all.values) {
            // A stored value that is not a string is skipped instead of failing the load.
            val (url, header) = (value as? String)?.split('\n', limit = 2) ?: continue
            // An address that does not parse, or a header Cookie.parse rejects, also skips the
            // entry.
            val parsed = url.toHttpUrlOrNull()?.let { Cookie.parse(it, header) } ?: continue
            // Expiry is checked against the clock at load time, so a cookie that expired while the
            // app was closed is not restored.
            if (parsed.expiresAt > System.currentTimeMillis()) cookies[key(parsed)] = parsed
        }
    }

    /**
     * A later cookie with the same domain, path and name replaces the earlier one, both in memory
     * and in storage.
     */
    private fun key(cookie: Cookie) = "${cookie.domain}|${cookie.path}|${cookie.name}"

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) {
            val key = key(cookie)
            this.cookies[key] = cookie
            // A session cookie, or one whose expiry has already passed, is removed from storage.
            // It is still put in memory above, and loadForRequest drops it there once it has
            // expired.
            if (cookie.persistent && cookie.expiresAt > System.currentTimeMillis()) {
                editor.putString(key, "$url\n$cookie")
            } else {
                editor.remove(key)
            }
        }
        // apply writes in the background; memory is already updated, so the next request sees the
        // change at once.
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Pruning happens here on each request rather than on a timer, so expired cookies stay in
        // memory only until the next request.
        cookies.values.removeAll { it.expiresAt <= now }
        // Cookie.matches checks domain, path and the secure flag against the request URL.
        return cookies.values.filter { it.matches(url) }
    }
}
