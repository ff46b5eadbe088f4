/*
 * An abstract base over Lambda, like lambda.ArityLambda.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * The name under which decompiled lambda classes extend kotlin.jvm.internal.Lambda.
 */
public abstract class Closure<R> extends Lambda<R> {
    /**
     * arity is the number of parameters that invoke takes.
     */
    public Closure(int arity) {
        super(arity);
    }
}
