package runtime;

/**
 * The name under which decompiled closures share a mutable reference, as Kotlin's
 * kotlin.jvm.internal.Ref.ObjectRef does.
 */
public final class ObjRef<T> {
    /**
     * Starts as null, and the closure and its creator read and write it through this one object.
     */
    public T value;
}
