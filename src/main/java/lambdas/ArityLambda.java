/*
 * A second name for the same base, adding nothing to it.
 */
package lambdas;

/**
 * The name under which decompiled lambda classes extend kotlin.jvm.internal.Lambda; the same class
 * as lambda.ArityLambda.
 */
public abstract class ArityLambda<R> extends lambda.ArityLambda<R> {
    /**
     * Hands the arity through lambda.ArityLambda to Lambda unchanged.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
