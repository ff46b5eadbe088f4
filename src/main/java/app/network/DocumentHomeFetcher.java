/*
 * Coroutine body that builds a paged LiveData stream for the home document list at path. Each run
 * creates a Pager with 8-item pages, a prefetch distance of 8, no placeholders and a null starting
 * key. Its source factory is a DocumentHomeLoader.
 */
package app.network;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getDocumentHome$2", f = "TasksRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class DocumentHomeFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TasksRemoteDataSource dataSource;
    public final String path;
    public DocumentHomeFetcher(TasksRemoteDataSource dataSource, String path, Continuation<? super DocumentHomeFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = dataSource;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DocumentHomeFetcher(this.dataSource, this.path, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Calls create and then invokeSuspend directly; the body has no suspension points, so the
        // LiveData comes back at once.
        return ((DocumentHomeFetcher) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Rethrows the failure if the resumption carried one, before any Pager is built.
        ResultKt.throwOnFailure(suspendResult);
        Pager pager = new Pager<>(new PagingConfig(8, 8, false), null, new DocumentHomeLoader(dataSource, path));
        return PagingLiveData.getLiveData(pager);
    }
}
