/*
 * Suspendable block that looks up, through itemAnimeDao.getCurrentChapterUserReading, the value
 * stored for one anime title and returns it. TaskLocalDataSourceIml.getCurrentChapterUserReading
 * captures the title here and runs the block through withContext on its database dispatcher, where
 * the caller expects a String.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getCurrentChapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class GetCurrentChapterUserReadingBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    // Title passed unchanged to the DAO query; create must copy it so that the bound copy queries
    // the same anime.
    public final String titleAnime;

    public GetCurrentChapterUserReadingBlock(TaskLocalDataSourceIml dataSource,String str,  Continuation<? super GetCurrentChapterUserReadingBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.titleAnime=str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new GetCurrentChapterUserReadingBlock(this.dataSource,this.titleAnime,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((GetCurrentChapterUserReadingBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return this.dataSource.itemAnimeDao.getCurrentChapterUserReading(titleAnime);
    }
}
