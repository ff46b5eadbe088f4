/*
 * Source factory for the Firebase recent-reads Pager. Every call returns a new
 * ReadsNewFirebaseSource, inner to dataSource, for path and key, since Paging asks for a fresh
 * source after each invalidation.
 */
package app.network;

public final class ReadsNewFirebaseLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String key;
    public final String path;
    public final TasksRemoteDataSource dataSource;

    public ReadsNewFirebaseLoader(TasksRemoteDataSource dataSource, String path, String key) {
        super(0);
        this.dataSource = dataSource;
        this.path = path;
        this.key = key;
    }
    @Override
    public Object invoke() {
        return dataSource.new ReadsNewFirebaseSource( path, key );
    }
}
