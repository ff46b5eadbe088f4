/*
 * Coroutine body that returns LiveData of paged recent reads from Firebase, selected by path and
 * key. It creates a Pager with 8-item pages, a prefetch distance of 8, no placeholders and a null
 * starting key, with ReadsNewFirebaseLoader supplying each source.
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


@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getReadsNewFirebase$2", f = "TasksRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class ReadsNewFirebaseFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String path;
    public final TasksRemoteDataSource dataSource;
    public ReadsNewFirebaseFetcher(TasksRemoteDataSource dataSource, String path, String key, Continuation<? super ReadsNewFirebaseFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = dataSource;
        this.path = path;
        this.key = key;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReadsNewFirebaseFetcher(this.dataSource, this.path, this.key, (Continuation) completion);
    }
    @Override
    public Object invoke(Object value, Object completion) {
        return ((ReadsNewFirebaseFetcher) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Rethrows any failure delivered with the resumption.
        ResultKt.throwOnFailure(suspendResult);
        Pager pager = new Pager<>(new PagingConfig(8, 8, false), null, new ReadsNewFirebaseLoader(dataSource, path, key));
        return PagingLiveData.getLiveData(pager);
    }
}
