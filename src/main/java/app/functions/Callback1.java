package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * The name under which decompiled files type a Kotlin function value: it is a
 * kotlin.jvm.functions.Function1.
 */
public interface Callback1<P1, R> extends Function1<P1, R> {
}
