package app.fragment;

import core.Done;

import functions.Callback0;

import runtime.Closure;

/**
 * Shared no-op callback; invoking it only returns Done.INSTANCE.
 */
public final class EmptyCallback extends Closure implements Callback0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Done.INSTANCE;
    }
}
