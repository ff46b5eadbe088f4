/*
 * Static forwarders for building a list and for checking state.
 */
package support;

import java.util.ArrayList;

import dagger.hilt.internal.Preconditions;
import kotlin.collections.CollectionsKt;

/**
 * The name under which decompiled files call two small helpers; each hands on to the library
 * member that does the work.
 */
public final class Util {
    private Util() {
    }

    /**
     * Copies the array into a new, growable ArrayList, so later changes to one don't reach the
     * other.
     */
    public static <T> ArrayList<T> listOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * Throws IllegalStateException carrying the message when expression is false, and does nothing
     * when it is true.
     */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
