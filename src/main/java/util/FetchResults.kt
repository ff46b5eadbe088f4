/*
 * Readers over FetchResult: extension forms for Kotlin callers and an object method for Java
 * callers, each reading the result's data.
 */
package util

import app.anime.model.FetchResult

/** The data of a Success, or null. */
fun <T> FetchResult<T>.unwrap(): T? = data

/** Whether the load succeeded (FetchResult.isSuccess()). */
val <T> FetchResult<T>.isSuccess: Boolean get() = this.isSuccess()

/** The name under which the reader's view model unwraps a result. */
object CoroutineUtils {
    // A null result gives null instead of throwing.
    fun unwrap(result: FetchResult<*>?): Any? = result?.data
}
