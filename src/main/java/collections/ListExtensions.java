/*
 * Java entry points for taking a list's first or last element through the Kotlin standard library.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The name under which decompiled files take a list's first or last element; each hands on to
 * Kotlin's CollectionsKt (both throw on an empty list).
 */
public final class ListExtensions {
    private ListExtensions() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
