package runtime;

/**
 * The name under which decompiled closures share a mutable boolean, as Kotlin's
 * kotlin.jvm.internal.Ref.BooleanRef does.
 */
public final class BoolRef {
    /**
     * Writes made inside a closure are seen by its creator through this shared object.
     */
    public boolean value;
}
