/*
 * Runs one coroutine step that calls the fragment's showResults and then hands pagedFlow's current
 * value, cast to PagingData, to the adapter's submitData. create builds a fresh block with the
 * same adapter, pagedFlow and fragment for each start, invoke starts it with Unit, and
 * invokeSuspend moves through the states kept in label.
 */
package app.fragment;

import androidx.paging.PagingData;

import app.listing.SearchAdapter;
import ea.DebugMetadata;
import ea.SuspendLambda;
import ia.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.ObjRef;

/**
 * Hands the search results (held in pagedFlow) to the search adapter and hides the search's
 * progress once they are in.
 */
@DebugMetadata(c = "app.fragment.ListFragment$onViewCreated$1", f = "ListFragment.kt", m = "invokeSuspend")
public final class SubmitListBlock extends SuspendLambda implements Function2 {
    public final SearchAdapter adapter;
    public final ObjRef pagedFlow;
    public final ListFragment fragment;
    /**
     * 0 before the first step, 1 once submitData has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public SubmitListBlock(SearchAdapter adapter, ObjRef pagedFlow, ListFragment fragment, Continuation<? super SubmitListBlock> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.pagedFlow = pagedFlow;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SubmitListBlock(this.adapter, this.pagedFlow, this.fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SubmitListBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            fragment.showResults();
            // pagedFlow.value is read when this step runs, not when the block was built, so the
            // latest value assigned to the reference is submitted.
            Object submitted = adapter.submitData((PagingData) pagedFlow.value, this);
            // If submitData suspends, the marker goes back to the caller; the resume comes back
            // with label 1, where a failed result is rethrown and otherwise Unit is returned.
            if (submitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return submitted;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
