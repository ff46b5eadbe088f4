/*
 * Implements the Room database over three tables, ItemAnime, Chapter and ImageChapter, each keyed
 * by its href text column. createOpenHelper wraps a delegate that creates, drops and checks those
 * tables in a RoomOpenHelper, then hands it to the configuration's SQLite helper factory. When the
 * file opens, the delegate records the database and starts the invalidation tracker, which watches
 * the same three tables, before it runs any registered callbacks. The three DAO fields are shared
 * state, and each is created lazily, at most once, under the instance lock.
 */
package vn.talrolor.tranhtruyen.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import data.local.ChapterUpdateDao;
import data.local.ChapterUpdateDaoImpl;
import data.local.ImageChapterDao;
import data.local.ImageChapterDaoImpl;
import data.local.ItemAnimeDao;
import data.local.ItemAnimeDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
    /**
     * Volatile so that the lock-free first read in the matching getter sees a DAO that is fully
     * built once another thread has stored it.
     */
    public volatile ItemAnimeDao itemAnimeDao;

    public volatile ChapterUpdateDao chapterDao;

    public volatile ImageChapterDao imageChapterDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Schema version 2 goes to the delegate; the two hash strings after it are compared with
        // the hash stored in room_master_table to decide whether the file matches this schema or
        // needs migration.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes repeat runs harmless, every column is NOT NULL, and href is
                // the primary key, so each table holds at most one row per href.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`title` TEXT NOT NULL, `href` TEXT NOT NULL, `titleAnnime` TEXT NOT NULL, PRIMARY KEY(`href`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ImageChapter` (`titleAnnime` TEXT NOT NULL, `titleChapter` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`href`))");
                // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, overwriting rather
                // than duplicating it when creation runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc3f947091d5935a8b2131fff53381ef')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped, and room_master_table stays; the loop
                // below calls nothing on the callbacks and only throws NullPointerException if an
                // entry in the list is null.
                db.execSQL("DROP TABLE IF EXISTS `ItemAnime`");
                db.execSQL("DROP TABLE IF EXISTS `Chapter`");
                db.execSQL("DROP TABLE IF EXISTS `ImageChapter`");
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Forwards creation to each registered callback in list order, after
                // createAllTables has built the tables.
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored and the tracker set up before the callbacks run, so a
                // callback that queries or observes tables finds both ready.
                AppDb_Impl.this.mDatabase = db;
                AppDb_Impl.this.internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Drops Room's FTS content-sync triggers ahead of a migration; this schema declares no
            // FTS tables, so the shadow-table map in createInvalidationTracker is empty.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each Column takes its name, type affinity, not-null flag, primary-key position,
                // default value and creation source; position 0 means the column is not part of
                // the key.
                final HashMap<String, TableInfo.Column> _columnsItemAnime = new HashMap<String, TableInfo.Column>(11);
                _columnsItemAnime.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("des", new TableInfo.Column("des", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
                // Position 1 marks href as the first and only primary-key column; a file whose key
                // is on another column fails the equality check below.
                _columnsItemAnime.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, 1));
                _columnsItemAnime.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columnsItemAnime.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("timeUpdate", new TableInfo.Column("timeUpdate", "INTEGER", true, 0, null, 1));
                _columnsItemAnime.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("chapterUserReading", new TableInfo.Column("chapterUserReading", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("isNewAnimeUpdate", new TableInfo.Column("isNewAnimeUpdate", "INTEGER", true, 0, null, 1));
                _columnsItemAnime.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, 1));
                // Empty sets mean this check expects no foreign keys or indices, so a file with an
                // extra index on ItemAnime would fail to match.
                final HashSet<TableInfo.ForeignKey> _foreignKeysItemAnime = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItemAnime = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItemAnime = new TableInfo("ItemAnime", _columnsItemAnime, _foreignKeysItemAnime, _indicesItemAnime);
                final TableInfo _existingItemAnime = TableInfo.read(db, "ItemAnime");
                // TableInfo.read builds the same description from the live file; on the first
                // mismatch the check stops, and the message prints the expected and found layouts
                // side by side.
                if (!_infoItemAnime.equals(_existingItemAnime)) {
                    return new RoomOpenHelper.ValidationResult(false, "ItemAnime(vn.talrolor.tranhtruyen.data.model.ItemAnime).\n"
                            + " Expected:\n" + _infoItemAnime + "\n"
                            + " Found:\n" + _existingItemAnime);
                }
                // The same check is repeated for Chapter, and it is reached only if ItemAnime
                // matched.
                final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(3);
                _columnsChapter.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsChapter.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, 1));
                _columnsChapter.put("titleAnnime", new TableInfo.Column("titleAnnime", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
                final TableInfo _existingChapter = TableInfo.read(db, "Chapter");
                if (!_infoChapter.equals(_existingChapter)) {
                    return new RoomOpenHelper.ValidationResult(false, "Chapter(vn.talrolor.tranhtruyen.data.model.Chapter).\n"
                            + " Expected:\n" + _infoChapter + "\n"
                            + " Found:\n" + _existingChapter);
                }
                // ImageChapter is checked last; any earlier failure returns before this point.
                final HashMap<String, TableInfo.Column> _columnsImageChapter = new HashMap<String, TableInfo.Column>(3);
                _columnsImageChapter.put("titleAnnime", new TableInfo.Column("titleAnnime", "TEXT", true, 0, null, 1));
                _columnsImageChapter.put("titleChapter", new TableInfo.Column("titleChapter", "TEXT", true, 0, null, 1));
                _columnsImageChapter.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageChapter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageChapter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageChapter = new TableInfo("ImageChapter", _columnsImageChapter, _foreignKeysImageChapter, _indicesImageChapter);
                final TableInfo _existingImageChapter = TableInfo.read(db, "ImageChapter");
                if (!_infoImageChapter.equals(_existingImageChapter)) {
                    return new RoomOpenHelper.ValidationResult(false, "ImageChapter(vn.talrolor.tranhtruyen.data.model.ImageChapter).\n"
                            + " Expected:\n" + _infoImageChapter + "\n"
                            + " Found:\n" + _existingImageChapter);
                }
                // Reached only when all three tables match, which lets the open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fc3f947091d5935a8b2131fff53381ef", "a302115aa049702fdeb64c17931aba64");
        final Context context = config.context;
        final String name = config.name;
        // This check runs after the RoomOpenHelper is built, so a missing context still fails
        // before any SQLite helper or file is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name passes through unchanged, and the SQLite helper then opens an in-memory
        // database instead of a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
        // maps changes straight to the three table names.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemAnime","Chapter","ImageChapter");
    }

    /**
     * Empties the three tables in one transaction, then reclaims the file's space.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries, because the deletes and VACUUM block.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // If a DELETE throws, setTransactionSuccessful is never reached, and endTransaction in
            // the finally block rolls back all three deletes together.
            beginTransaction();
            _db.execSQL("DELETE FROM `ItemAnime`");
            _db.execSQL("DELETE FROM `Chapter`");
            _db.execSQL("DELETE FROM `ImageChapter`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full checkpoint copies the write-ahead log back into the main file, and the
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so when this method is called within an
            // outer transaction that stays open, the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>,List<Class<?>>> getRequiredTypeConverters() {
        // None of the three DAOs needs a type converter, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemAnimeDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChapterUpdateDao.class, Collections.emptyList());
        _typeConvertersMap.put(ImageChapterDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ItemAnimeDao itemAnimeDao() {
        // Double-checked locking: the fast path returns without locking, and the second null check
        // inside the lock stops two threads that both saw null from each building a DAO. The first
        // creates it and the second returns that same object.
        if (itemAnimeDao != null) {
            return itemAnimeDao;
        } else {
            synchronized(this) {
                if(itemAnimeDao == null) {
                    itemAnimeDao = new ItemAnimeDaoImpl(this);
                }
                return itemAnimeDao;
            }
        }
    }

    @Override
    public ImageChapterDao imageChapterDao() {
        // Same lazy, lock-guarded creation as itemAnimeDao, kept in its own volatile field.
        if (imageChapterDao != null) {
            return imageChapterDao;
        } else {
            synchronized(this) {
                if(imageChapterDao == null) {
                    imageChapterDao = new ImageChapterDaoImpl(this);
                }
                return imageChapterDao;
            }
        }
    }

    @Override
    public ChapterUpdateDao chapterDao() {
        // Same lazy, lock-guarded creation; this getter returns the Chapter-table DAO under the
        // name chapterDao.
        if (chapterDao != null) {
            return chapterDao;
        } else {
            synchronized(this) {
                if(chapterDao == null) {
                    chapterDao = new ChapterUpdateDaoImpl(this);
                }
                return chapterDao;
            }
        }
    }
}
