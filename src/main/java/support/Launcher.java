/*
 * A Java-callable launch that fills in Kotlin's defaults wherever the caller passes null.
 */
package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The name under which decompiled files launch a coroutine; it hands on to kotlinx's launch. The
 * trailing mask and marker are those of a Kotlin call with the context and start left out.
 */
public final class Launcher {
    private Launcher() {
    }

    /**
     * mask and marker don't choose the defaults; only a null context or a null start does.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object marker) {
        // A null context becomes EmptyCoroutineContext, which adds nothing to the scope's own
        // context. A null start becomes DEFAULT, which schedules the block at once. The returned
        // Job can cancel the block.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
