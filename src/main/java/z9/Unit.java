package z9;

/**
 * The name under which click callbacks return Kotlin's Unit: INSTANCE is kotlin.Unit.INSTANCE.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
