/*
 * Answers isOnline from the active network's capabilities and falls back to the older NetworkInfo
 * check.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device has a network that reaches the internet.
 */
class ConnectivityChecker(context: Context) {
    /**
     * Using the application context keeps the checker from holding an activity.
     */
    private val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities != null) return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Reached when no capabilities are known, as with no active network; a null info counts as
        // offline.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
