/*
 * Suspendable block whose run calls itemAnimeDao.getAllAnimeLocal and returns its list.
 * TaskLocalDataSourceIml.getAllAnimeLocal creates it with a null completion and passes it to
 * withContext on its database dispatcher.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAllAnimeLocal$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class GetAllAnimeLocalBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;

    public GetAllAnimeLocalBlock(TaskLocalDataSourceIml dataSource,Continuation<? super GetAllAnimeLocalBlock> completion) {
        // The 2 is the arity, matching the scope and completion that invoke receives.
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Only the data source is carried into the copy; the first argument is dropped.
        return new GetAllAnimeLocalBlock(this.dataSource,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((GetAllAnimeLocalBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return this.dataSource.itemAnimeDao.getAllAnimeLocal();
    }
}
