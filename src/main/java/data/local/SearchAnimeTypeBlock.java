/*
 * Suspendable block that queries itemAnimeDao.searchAnimeType with one type string and returns the
 * list it gives. TaskLocalDataSourceIml.searchAnimeType builds it and runs it through withContext
 * on its database dispatcher; pagedAnimeByType there takes a type too but reads it through
 * typePagingSource in pages.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$searchAnimeType$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class SearchAnimeTypeBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final String type;

    public SearchAnimeTypeBlock(TaskLocalDataSourceIml dataSource,String typeStr,Continuation<? super SearchAnimeTypeBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.type =typeStr;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SearchAnimeTypeBlock(this.dataSource,this.type,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((SearchAnimeTypeBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The type string is forwarded as given, with no trimming or null check here.
        return this.dataSource.itemAnimeDao.searchAnimeType(type);
    }
}
