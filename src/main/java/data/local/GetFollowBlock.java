/*
 * Suspendable block that asks itemAnimeDao.getFollow about one ItemAnime, keyed by its href rather
 * than by the whole object. TaskLocalDataSourceIml.getFollow builds it and runs it through
 * withContext on its database dispatcher, where the caller expects a LiveData of Integer.
 */
package data.local;

import app.anime.model.ItemAnime;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class GetFollowBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final ItemAnime item;

    public GetFollowBlock(TaskLocalDataSourceIml dataSource,ItemAnime item,Continuation<? super GetFollowBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new GetFollowBlock(this.dataSource,this.item,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((GetFollowBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // getHref is read only when the block runs, so a null item fails here, not at
        // construction, and any href change made before the run is what gets queried.
        return this.dataSource.itemAnimeDao.getFollow(item.getHref());
    }
}
