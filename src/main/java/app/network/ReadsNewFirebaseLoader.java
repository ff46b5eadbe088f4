package app.network;

public final class ReadsNewFirebaseLoader extends ja.k_2 implements ia.a_2 {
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
    public Object c() {
        return dataSource.new ReadsNewFirebaseSource( path, key );
    }
}
