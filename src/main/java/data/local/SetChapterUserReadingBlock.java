/*
 * Suspendable block that passes two strings to itemAnimeDao.chapterUserReading and returns Unit.
 * TaskLocalDataSourceIml.chapterUserReading fills first with the anime title and second with the
 * chapter title, then runs the block through withContext on its database dispatcher;
 * GetCurrentChapterUserReadingBlock later reads by the anime title alone.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$chapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class SetChapterUserReadingBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    // first and second keep the order the DAO call expects, and create copies both in that order.
    public final String first;
    public final String second;

    public SetChapterUserReadingBlock(TaskLocalDataSourceIml dataSource, String str,String str1,Continuation<? super SetChapterUserReadingBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource = dataSource;
        this.first =str;
        this.second= str1;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new SetChapterUserReadingBlock(this.dataSource,this.first,this.second,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((SetChapterUserReadingBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.dataSource.itemAnimeDao.chapterUserReading(first,second);
        return Unit.INSTANCE;
    }
}
