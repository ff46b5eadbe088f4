package app.network;

import d5.fx1;

import app.flow.x0_2;
import app.flow.y0_2;

@ea.e_2(c = "vn.talrolor.tranhtruyen.data.remote.TasksRemoteDataSource$getReadsNew$2", f = "TasksRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class ReadsNewFetcher extends ea.h_2 implements ia.p_2 {
    public final String path;
    public final TasksRemoteDataSource dataSource;
    public ReadsNewFetcher(TasksRemoteDataSource dataSource, String path, ca.d_2<? super ReadsNewFetcher> continuation) {
        super(2, (ca.d_2) continuation);
        this.dataSource = dataSource;
        this.path = path;
    }
    @Override
    public final ca.d_2<z9.k_2> b(Object value, ca.d_2<?> completion) {
        return (ca.d_2<z9.k_2>) (ca.d_2) new ReadsNewFetcher(this.dataSource, this.path, (ca.d_2) completion);
    }
    @Override
    public Object k(Object value, Object completion) {
        return ((ReadsNewFetcher) b(value, (ca.d_2<?>) completion)).m(z9.k_2.a);
    }
    @Override
    public final Object m(Object suspendResult) {
        fx1.g(suspendResult);
        x0_2 pager = new x0_2<>(new y0_2(5, 0, false, 0, 0, 0, 58), null, null, new ReadsNewLoader(dataSource, path), 6);
        return f.m_2.h(pager);
    }
}
