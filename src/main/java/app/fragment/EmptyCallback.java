/*
 * A zero-argument closure, shared through INSTANCE, for places that need a callback but want no
 * action, such as MainFragment's footer retry.
 */
package app.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.Closure;

/**
 * Shared no-op callback; invoking it only returns Unit.INSTANCE.
 */
public final class EmptyCallback extends Closure implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        // Arity 0 for the Closure base.
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
