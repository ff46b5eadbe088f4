package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * The short name under which the Glide module calls Kotlin's collection functions.
 */
public final class i_2 {
    private i_2() {
    }

    /** addAll. */
    public static <T> boolean F(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
