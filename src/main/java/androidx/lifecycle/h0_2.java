/*
 * Callers fill the public map a and then call a() for the built result. LinkedHashMap keeps
 * insertion order, and size is only the expected-size hint handed to MapBuilder.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.MapBuilder;

/**
 * The name under which the component builds its string-keyed maps: entries go into a, and a()
 * hands them on to Dagger's MapBuilder for the unmodifiable result.
 */
public final class h0_2<K, V> {
    public final Map<K, V> a = new LinkedHashMap<>();
    private final int size;

    public h0_2(int size) {
        this.size = size;
    }

    public Map<K, V> a() {
        return MapBuilder.<K, V>newMapBuilder(size).putAll(a).build();
    }
}
