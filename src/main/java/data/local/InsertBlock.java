/*
 * Suspendable block that stores one ItemAnime through itemAnimeDao.insert.
 * TaskLocalDataSourceIml.insert builds it and passes it to withContext on its database dispatcher,
 * then returns Unit unless the call is still suspended.
 */
package data.local;

import app.anime.model.ItemAnime;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insert$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    // Stored as given; unlike UpdateBlock, no title check is made before the write.
    public final ItemAnime item;

    public InsertBlock(TaskLocalDataSourceIml dataSource,ItemAnime item,Continuation<? super InsertBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new InsertBlock(this.dataSource,this.item,(Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InsertBlock)create(p1, (Continuation)p2)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.dataSource.itemAnimeDao.insert(this.item);
        // Any value from the DAO call is dropped; Unit is the block's result.
        return Unit.INSTANCE;
    }
}
