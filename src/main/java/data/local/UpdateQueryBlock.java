/*
 * Suspendable block that passes four values of one ItemAnime, its read flag, href, time and last
 * chapter, to itemAnimeDao.updateQuery instead of writing the whole object. Like UpdateBlock, it
 * skips items whose title is empty; TaskLocalDataSourceIml.updateQuery runs it through withContext
 * on its database dispatcher.
 */
package data.local;

import app.anime.model.ItemAnime;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$updateQuery$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class UpdateQueryBlock extends SuspendLambda implements Function2 {
    public final ItemAnime item;
    public final TaskLocalDataSourceIml dataSource;

    public UpdateQueryBlock(ItemAnime item, TaskLocalDataSourceIml dataSource, Continuation<? super UpdateQueryBlock> completion) {
        super(2,(Continuation) completion);
        this.item = item;
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new UpdateQueryBlock(this.item,this.dataSource,(Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateQueryBlock)create(p1, (Continuation)p2)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      if(item.getTitle().length()>0){
        // The four getters are read when the block runs, not when it is built, and their order
        // must match the DAO method's parameters.
        dataSource.itemAnimeDao.updateQuery(item.isRead(),item.getHref(),item.getTime(),item.getLastChapter());
      }
        return Unit.INSTANCE;
    }
}
