package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The name under which the screens build a liveData {} block: CoroutineLiveDataKt.liveData. The
 * trailing int is the Kotlin default-argument mask: bit 1 takes the default context, bit 2 the
 * default timeout.
 */
public final class j_2 {
    private static final long DEFAULT_TIMEOUT = 5000L;

    private j_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData a(CoroutineContext context, long timeoutInMs, Function2 block, int mask) {
        return CoroutineLiveDataKt.liveData((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? DEFAULT_TIMEOUT : timeoutInMs, block);
    }
}
