package modules

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Values the component reads when it builds the HTTP client.
 */
object Providers {
    /**
     * How much of each request the client's logging interceptor writes to the log.
     */
    @JvmField
    val loggingLevel: Lazy<HttpLoggingInterceptor.Level> = lazy { HttpLoggingInterceptor.Level.BASIC }
}
