/*
 * Launched from ListStoriesActivity.setupViews when the int extra is anything but 1 and
 * AdFlags.listsEnabled is set. The coroutine runtime calls create to get a fresh instance carrying
 * the activity, then runs invokeSuspend once. That run observes the view model's popular paged
 * data and hands every emission to the activity's adapter. Nothing in the body suspends, so it
 * completes on its first run.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel;

/**
 * Coroutine body that fills ListStoriesActivity's list with the most-read comics, paged from the
 * site. invoke builds a new instance, discards it unresumed, and returns Unit; launching it runs
 * invokeSuspend.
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
        return (Continuation<Unit>) (Continuation) new PopularStoriesLoader(activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // ViewModelProvider returns the ListStoriesViewModel kept in the activity's store,
        // creating it only if the store has none.
        ListStoriesViewModel model = new ViewModelProvider(activity).get(ListStoriesViewModel.class);
        // Observation and submitData are both tied to the activity's lifecycle, so updates stop
        // when the activity is destroyed.
        model.popular.observe(activity, data -> activity.adapter.submitData(activity.getLifecycle(), data));
        return Unit.INSTANCE;
    }

    // This constructor leaves activity null; only the two-argument one sets it.
    public PopularStoriesLoader(Continuation<? super PopularStoriesLoader> completion) {
        super(2, (Continuation) completion);
    }

    /** The screen whose list is filled. */
    public ListStoriesActivity activity;

    public PopularStoriesLoader(ListStoriesActivity activity, Continuation<? super PopularStoriesLoader> completion) {
        this(completion);
        this.activity = activity;
    }
}
