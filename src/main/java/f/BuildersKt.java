/*
 * A static forwarder with the same parameters as the library's compiled withContext, so the block
 * and the continuation pass straight through.
 */
package f;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The short name under which the local data source calls withContext; it hands on to
 * kotlinx.coroutines.BuildersKt.
 */
public final class BuildersKt {
    /**
     * Private, so there are no instances.
     */
    private BuildersKt() {
    }

    /**
     * Returns the block's result or the suspended marker, so the caller must handle both.
     */
    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, completion);
    }
}
