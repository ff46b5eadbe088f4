/*
 * Suspendable block that writes one ItemAnime back through itemAnimeDao.update, but only when the
 * item's title is non-empty. TaskLocalDataSourceIml.update builds it and runs it through
 * withContext on its database dispatcher.
 */
package data.local;

import app.anime.model.ItemAnime;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$update$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class UpdateBlock extends SuspendLambda implements Function2 {
    // The item comes before the data source in this constructor, the reverse of most other blocks.
    public final ItemAnime item;
    public final TaskLocalDataSourceIml dataSource;

    public UpdateBlock(ItemAnime item, TaskLocalDataSourceIml dataSource, Continuation<? super UpdateBlock> completion) {
        super(2, (Continuation) completion);
        this.item = item;
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new UpdateBlock(this.item, this.dataSource, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((UpdateBlock) create(coroutineScope, (Continuation) completion)).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // items without a title are skipped
        if (item.getTitle().length() > 0) {
            // A null title would throw on length() before this call is reached.
            this.dataSource.itemAnimeDao.update(item);
        }
        // Unit is returned whether or not the update ran, so a caller cannot tell a skipped item
        // from a written one.
        return Unit.INSTANCE;
    }
}
