package vn.talrolor.tranhtruyen.ui.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that does no work. invokeSuspend only rethrows a failed result and returns Unit.
 * invoke builds a new instance, discards it unresumed, and returns Unit, so the launched coroutine
 * finishes at once.
 */
@DebugMetadata(
        c = "vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity$onCreated$4",
        f = "ListStoriesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PopularStoriesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        new PopularStoriesLoader(completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PopularStoriesLoader((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public PopularStoriesLoader(Continuation<? super PopularStoriesLoader> completion) {
        super(2, (Continuation) completion);
    }
}
