/*
 * Declares a runtime-retained annotation for types whose four members all default to empty, so an
 * unset member reads back as an empty string or an empty array.
 */
package ea;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The debug metadata the compiled suspend blocks carry (the Kotlin function they were compiled
 * from), under the name those blocks import; like Kotlin's own, it only describes them.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
