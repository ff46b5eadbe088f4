/*
 * Suspendable block that writes a whole list of ItemAnime through a single itemAnimeDao.insertList
 * call. TaskLocalDataSourceIml.insertList builds it and runs it through withContext on its
 * database dispatcher, returning Unit or the suspension marker.
 */
package data.local;

import java.util.List;

import app.anime.model.ItemAnime;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertList$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertListBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final List<ItemAnime> items;

    public InsertListBlock(TaskLocalDataSourceIml dataSource,List<ItemAnime> list,Continuation<? super InsertListBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // The list reference is passed on as is, so changes made to it before the block runs reach
        // the DAO.
        return new InsertListBlock(this.dataSource,this.items,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((InsertListBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // An empty list is forwarded unchanged; no size check happens here.
        this.dataSource.itemAnimeDao.insertList(items);
        return Unit.INSTANCE;
    }
}
