package y9;

import javax.inject.Provider;

/**
 * The name under which the hand-expanded component types its providers: a javax.inject.Provider.
 */
public interface a_2<T> extends Provider<T> {
}
