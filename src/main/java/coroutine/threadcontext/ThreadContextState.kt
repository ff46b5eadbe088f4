/*
 * Two holders for saving thread-local coroutine context: a marker told apart by identity, and
 * fixed-size arrays of previous values and their elements.
 */
package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** A marker value told apart by identity; symbol names it when printed. */
class ThreadContextMarker(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** The previous values of n thread-context elements, kept for their restore in reverse order. */
class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * index counts the slots filled so far and must not exceed n, the length of both arrays.
     */
    @JvmField var index = 0
}
