/*
 * Each instance memoizes one delegate through DoubleCheck; the delegate is wrapped at construction
 * and first called on the first get().
 */
package x9;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The name under which the hand-expanded component wraps a scoped provider: get() hands on to
 * Dagger's DoubleCheck, so the wrapped provider runs once and its value is kept.
 */
public final class b_2<T> implements y9.a_2<T> {
    /**
     * The component reads this marker and never uses it.
     */
    public static final Object c = new Object();

    private final Provider<T> provider;

    public b_2(y9.a_2<T> delegate) {
        this.provider = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        // DoubleCheck locks only until the first value exists, so concurrent first calls still get
        // one value.
        return provider.get();
    }
}
