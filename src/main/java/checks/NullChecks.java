package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name under which the decompiled files call Kotlin's null-safe equality; it hands on to
 * kotlin.jvm.internal.Intrinsics.areEqual.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
