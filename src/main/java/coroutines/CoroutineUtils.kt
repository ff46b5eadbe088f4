/*
 * A static Java-visible reader of a fetch result's data, which gives null for a null result.
 */
package coroutines

import app.anime.model.FetchResult

/** The name under which Java observers read a result's data: the data of a Success, or null. */
object CoroutineUtils {
    @JvmStatic
    fun dataOrNull(result: FetchResult<*>?): Any? = result?.data
}
