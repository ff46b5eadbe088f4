package app.network;

public final class DocumentHomeLoader extends ja.k_2 implements ia.a_2 {
    public final String path;
    public final TasksRemoteDataSource dataSource;
    public DocumentHomeLoader(TasksRemoteDataSource dataSource, String path) {
        super(0);
        this.dataSource = dataSource;
        this.path = path;
    }
    @Override
    public Object c() {
        return dataSource.new DocumentHomeSource(path);
    }
}
