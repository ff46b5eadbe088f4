/*
 * Suspendable block that saves one ImageChapter through imageChapterDao.insertChapterUrl.
 * TaskLocalDataSourceIml.insertChapterUrl builds it with a null completion, runs it through
 * withContext on its database dispatcher and returns Unit unless the call is still suspended.
 */
package data.local;

import app.anime.model.ImageChapter;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertChapterUrl$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertChapterUrlBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final ImageChapter imageChapter;

    public InsertChapterUrlBlock(TaskLocalDataSourceIml dataSource,ImageChapter imageChapter, Continuation<? super InsertChapterUrlBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.imageChapter=imageChapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // The same ImageChapter reference goes into the copy, so changes to it before the block
        // runs are what gets saved.
        return new InsertChapterUrlBlock(this.dataSource,this.imageChapter,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((InsertChapterUrlBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.dataSource.imageChapterDao.insertChapterUrl(imageChapter);
        // Unit signals completion; nothing from the DAO is returned.
        return Unit.INSTANCE;
    }
}
