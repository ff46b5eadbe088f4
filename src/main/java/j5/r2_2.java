package j5;

import kotlin.comparisons.ComparisonsKt;

/**
 * The name under which the home screen compares values: Kotlin's compareValues.
 */
public final class r2_2 {
    private r2_2() {
    }

    /** compareValues: nulls first. */
    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
