/*
 * An abstract base that only passes an arity on to Lambda.
 */
package lambda;

import kotlin.jvm.internal.Lambda;

/**
 * The name under which decompiled lambda classes extend kotlin.jvm.internal.Lambda.
 */
public abstract class ArityLambda<R> extends Lambda<R> {
    /**
     * arity is the number of parameters that invoke takes.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
