/*
 * Suspendable block that calls itemAnimeDao.observerItemAnime and returns what it gives.
 * TaskLocalDataSourceIml.observerItemAnime runs it through withContext on its database dispatcher,
 * where the caller expects a LiveData of the ItemAnime list rather than a plain list.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$observerItemAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ObserveItemAnimeBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;

    public ObserveItemAnimeBlock(TaskLocalDataSourceIml dataSource,Continuation<? super ObserveItemAnimeBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new ObserveItemAnimeBlock(this.dataSource,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((ObserveItemAnimeBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only the LiveData object itself is obtained here; nothing reads its value.
        return this.dataSource.itemAnimeDao.observerItemAnime();
    }
}
