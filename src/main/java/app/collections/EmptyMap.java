/*
 * One shared, read-only empty map: it has no entries and cannot be written to.
 */
package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The name under which interceptors use Kotlin's shared empty map.
 */
public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
