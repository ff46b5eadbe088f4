/*
 * A form of unwrap that Java can call and that also accepts null, giving null.
 */
package results

import app.anime.model.FetchResult

/** The name under which Java observers unwrap a result: the data of a Success, or null. */
object CoroutineUtils {
    @JvmStatic
    fun unwrap(result: FetchResult<*>?): Any? = result?.data
}
