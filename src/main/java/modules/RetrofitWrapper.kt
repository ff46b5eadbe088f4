/*
 * Holds one Retrofit, so every service shares the same base address and client.
 */
package modules

import retrofit2.Retrofit

/**
 * The app's Retrofit instance (the site's base address, its client and converter), from which the
 * site's service interfaces are made.
 */
class RetrofitWrapper(val retrofit: Retrofit) {
    /**
     * Each call makes a new proxy for the interface.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
