package app.core;

import kotlin.Unit;

/**
 * The name under which decompiled files refer to kotlin.Unit: INSTANCE is Unit.INSTANCE.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
