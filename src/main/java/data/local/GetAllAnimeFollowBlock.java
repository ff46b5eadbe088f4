/*
 * Suspendable block that calls itemAnimeDao.getAllAnimeFollow on the data source it holds and
 * returns the list. TaskLocalDataSourceIml.getAllAnimeFollow builds one with a null completion and
 * hands it to withContext together with its database dispatcher; create then makes the bound copy
 * that invoke runs.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAllAnimeFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class GetAllAnimeFollowBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;

    public GetAllAnimeFollowBlock(TaskLocalDataSourceIml dataSource, Continuation<? super GetAllAnimeFollowBlock> completion) {
        super(2, (Continuation) completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new GetAllAnimeFollowBlock(this.dataSource, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((GetAllAnimeFollowBlock) create(coroutineScope, (Continuation) completion)).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No step here suspends, so the DAO's list is returned directly as the block's result, and
        // the incoming argument is ignored.
        return this.dataSource.itemAnimeDao.getAllAnimeFollow();
    }
}
