/*
 * Suspendable block that writes a list of Chapter records through
 * chapterUpdateDao.insertListChapter in one call. TaskLocalDataSourceIml.insertListChapter builds
 * it and passes it to withContext on its database dispatcher, returning Unit unless the call
 * reports suspension; GetListChapterBlock reads the same DAO back by anime title.
 */
package data.local;

import java.util.List;

import app.anime.model.Chapter;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertListChapter$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertListChapterBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final List<Chapter> chapters;

    public InsertListChapterBlock(TaskLocalDataSourceIml dataSource,List<Chapter> chapters,Continuation<? super InsertListChapterBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.chapters =chapters;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new InsertListChapterBlock(this.dataSource,this.chapters,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((InsertListChapterBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.dataSource.chapterUpdateDao.insertListChapter(chapters);
        // Any value the DAO call gives is dropped, and Unit is returned.
        return Unit.INSTANCE;
    }
}
