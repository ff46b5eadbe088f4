package ia;

/**
 * The name under which the compiled suspend blocks implement Kotlin's two-argument function.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
