/*
 * Source factory for the home Pager. Each call makes a new DocumentHomeSource, inner to
 * dataSource, for path, because Paging needs a fresh source after every invalidation.
 */
package app.network;

public final class DocumentHomeLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String path;
    public final TasksRemoteDataSource dataSource;
    public DocumentHomeLoader(TasksRemoteDataSource dataSource, String path) {
        super(0);
        this.dataSource = dataSource;
        this.path = path;
    }
    @Override
    public Object invoke() {
        return dataSource.new DocumentHomeSource(path);
    }
}
