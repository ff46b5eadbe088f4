/*
 * A resumable block run as a coroutine with two states, kept in label: state 0 starts submitData,
 * and state 1 is the resume after submitData suspended. invoke builds a fresh copy through create
 * and runs it. Each launch therefore starts at label 0 with the same adapter and the same page
 * stream.
 */
package app.fragment;

import androidx.paging.PagingData;

import app.listing.NewChapterAdapter;
import ea.DebugMetadata;
import ea.SuspendLambda;
import ia.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Hands one page stream to the home grid's adapter (submitData suspends until the stream is
 * replaced).
 */
@DebugMetadata(c = "app.fragment.MainFragment$onViewCreated$1", f = "MainFragment.kt", m = "invokeSuspend")
public final class SubmitChaptersBlock extends SuspendLambda implements Function2 {
    public final NewChapterAdapter adapter;
    public final PagingData pagingData;
    /**
     * Set to 0 before the first run and to 1 once submitData has been called.
     */
    public int label;

    public SubmitChaptersBlock(NewChapterAdapter adapter, PagingData pagingData, Continuation<? super SubmitChaptersBlock> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.pagingData = pagingData;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SubmitChaptersBlock(this.adapter, this.pagingData, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SubmitChaptersBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object submitted = adapter.submitData(pagingData, this);
            // A suspended result goes back to the caller unchanged. The coroutine machinery calls
            // invokeSuspend again, now with label 1, when submitData finishes.
            if (submitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return submitted;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any other label means a resume without a start; no code shown here sets such a
            // value.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
