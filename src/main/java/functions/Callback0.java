package functions;

import kotlin.jvm.functions.Function0;

/**
 * The name under which decompiled files type a Kotlin function value: it is a
 * kotlin.jvm.functions.Function0.
 */
public interface Callback0<R> extends Function0<R> {
}
