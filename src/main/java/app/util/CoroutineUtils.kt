/*
 * Reads FetchResult.data through a plain function, for callers that need a method to call.
 */
package app.util

import app.anime.model.FetchResult

/** The name under which the home view model reads a result's data. */
object CoroutineUtils {
    fun <T> getData(result: FetchResult<T>): T? = result.data
}
