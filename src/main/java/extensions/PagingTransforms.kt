package extensions

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map

/**
 * The reader's page transforms, applied to its PagingData before it is submitted.
 */
object PagingTransforms {
    /** Adds the rows the generator gives between neighbouring rows (null before the first, after the last). */
    @JvmStatic
    fun <T : Any> transform(data: PagingData<T>, generator: suspend (T?, T?) -> T?): PagingData<T> =
        data.insertSeparators(generator = generator)

    /** Replaces each row with what the transform gives for it. */
    @JvmStatic
    fun <T : Any> transform(data: PagingData<T>, transform: suspend (T) -> T): PagingData<T> = data.map(transform)
}
