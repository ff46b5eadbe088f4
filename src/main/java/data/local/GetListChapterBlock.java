/*
 * Suspendable block that fetches the chapter list for one anime title from chapterUpdateDao; it is
 * the only block that reads that DAO, while InsertListChapterBlock writes to it.
 * TaskLocalDataSourceIml.getListChapter captures the title and runs the block through withContext
 * on its database dispatcher.
 */
package data.local;

import kotlin.coroutines.Continuation;

import ea.DebugMetadata;
import ea.SuspendLambda;

import ia.Function2;

import kotlin.Unit;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getListChapter$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class GetListChapterBlock extends SuspendLambda implements Function2 {
    public final TaskLocalDataSourceIml dataSource;
    public final String titleAnime;

    public GetListChapterBlock(TaskLocalDataSourceIml dataSource,String str,Continuation<? super GetListChapterBlock> completion) {
        super(2,(Continuation) completion);
        this.dataSource =dataSource;
        this.titleAnime=str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new GetListChapterBlock(this.dataSource,this.titleAnime,(Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((GetListChapterBlock)create(coroutineScope, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No check is made on the title here; whatever it holds goes to the query as is.
        return this.dataSource.chapterUpdateDao.getListChapter(titleAnime);
    }
}
