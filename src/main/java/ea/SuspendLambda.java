/*
 * Passes the arity and completion straight to Kotlin's SuspendLambda constructor and overrides
 * nothing.
 */
package ea;

import kotlin.coroutines.Continuation;

/**
 * The name under which the local data source's compiled suspend blocks extend Kotlin's
 * SuspendLambda; it adds nothing to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
