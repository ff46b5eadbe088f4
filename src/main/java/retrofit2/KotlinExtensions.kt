
/*
 * Suspends the calling coroutine and rethrows the given exception after a hop through the default
 * dispatcher, so the throw reaches the caller through the continuation instead of directly.
 */
package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        Dispatchers.Default.dispatch(cont.context) {
            val resumeContinuation: Continuation<Unit> = cont.intercepted()
            resumeContinuation.resumeWithException(exception)
        }

        // Returning this marker tells the caller the coroutine is suspended; it resumes only when
        // the dispatched block runs.
        COROUTINE_SUSPENDED
    }
}
