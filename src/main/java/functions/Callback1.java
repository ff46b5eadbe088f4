package functions;

/**
 * The name under which decompiled files type a Kotlin function value: it is a
 * kotlin.jvm.functions.Function1, as app.functions.Callback1 is.
 */
public interface Callback1<P1, R> extends app.functions.Callback1<P1, R> {
}
