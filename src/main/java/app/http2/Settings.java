/*
 * Holds up to ten numbered settings in an array, with a bitmask recording which ids have been set,
 * so merging and defaults can tell an unset id from one set to zero.
 */
package app.http2;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {

    public final int[] values = new int[10];
    public int presentFlags;

    public void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            boolean isSet = ((1 << i) & other.presentFlags) != 0;
            if (isSet) {
                this.set(i, other.values[i]);
            }
        }
    }

    public int getInitialWindowSize() {
        // Id 7 falls back to 65535 only when its bit is clear; after set(7, 0) this returns 0.
        return (presentFlags & (1 << 7)) != 0 ? values[7] : 65535;
    }

    public Settings set(int id, int value) {
        // Ids outside 0..9 are dropped without touching the mask.
        if (id >= 0 && id < values.length) {
            presentFlags |= 1 << id;
            values[id] = value;
        }
        return this;
    }
}
