package functions;

/**
 * The name under which decompiled files type a Kotlin function value: it is a
 * kotlin.jvm.functions.Function0, as app.functions.Callback0 is.
 */
public interface Callback0<R> extends app.functions.Callback0<R> {
}
