/*
 * Suspendable block that reads the image entries of one chapter from imageChapterDao, keyed by
 * both the anime title and the chapter title. TaskLocalDataSourceIml.getListChapterUrl builds it
 * and runs it through withContext on its database dispatcher, where the caller expects a List of
 * ImageChapter.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getListChapterUrl$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class GetListChapterUrlBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final String titleAnime;
    public final String titleChapter;

    public GetListChapterUrlBlock(TaskLocalDataSourceIml dataSource,String titleAnime,String titleChapter,Continuation<? super GetListChapterUrlBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.titleAnime =titleAnime;
        this.titleChapter = titleChapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new GetListChapterUrlBlock(this.dataSource,this.titleAnime,this.titleChapter,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((GetListChapterUrlBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Argument order matters: anime title first, chapter title second, the same order the
        // constructor takes them; swapping them would query a different pair.
        return this.dataSource.imageChapterDao.getListChapterUrl(titleAnime,titleChapter);
    }
}
