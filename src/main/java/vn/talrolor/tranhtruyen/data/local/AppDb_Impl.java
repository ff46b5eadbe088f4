package vn.talrolor.tranhtruyen.data.local;

import android.content.Context;

import c1.c_2;
import c1.j_2;
import c1.r_2;

import data.local.ChapterUpdateDao;
import data.local.ChapterUpdateDaoImpl;
import data.local.ImageChapterDao;
import data.local.ImageChapterDaoImpl;
import data.local.ItemAnimeDao;
import data.local.ItemAnimeDaoImpl;

import f1.e_2;

import g1.b_2;
import g1.d_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Lazily creates one instance of each DAO per database object. Also supplies the table SQL and the
 * shape check run against the opened file.
 */
public final class AppDb_Impl extends AppDb {
    public volatile ItemAnimeDao itemAnimeDao;

    public volatile ChapterUpdateDao chapterDao;

    public volatile ImageChapterDao imageChapterDao;

    @Override
    public d_2 d(final c_2 config) {
        // The first hash passed below equals the identity_hash written in the create step. Keep
        // both in step whenever a table definition changes.
        final r_2 _openCallback = new r_2(config, new r_2.a_2(2) {
            @Override
            public void a(final b_2 db) {
                // Every column is NOT NULL, so null values are rejected on insert. href is each
                // table's primary key, so a second row with the same href conflicts instead of
                // adding a duplicate.
                db.q("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                db.q("CREATE TABLE IF NOT EXISTS `Chapter` (`title` TEXT NOT NULL, `href` TEXT NOT NULL, `titleAnnime` TEXT NOT NULL, PRIMARY KEY(`href`))");
                db.q("CREATE TABLE IF NOT EXISTS `ImageChapter` (`titleAnnime` TEXT NOT NULL, `titleChapter` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`href`))");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The id is constant, so INSERT OR REPLACE rewrites the one row rather than adding
                // another.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc3f947091d5935a8b2131fff53381ef')");
            }

            @Override
            public void b(final b_2 db) {
                // Drops all three tables, so every stored row is lost.
                db.q("DROP TABLE IF EXISTS `ItemAnime`");
                db.q("DROP TABLE IF EXISTS `Chapter`");
                db.q("DROP TABLE IF EXISTS `ImageChapter`");
                if (h != null) {
                    final int _size = h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // A null entry in h throws NullPointerException here.
                        Objects.requireNonNull(h.get(_i));
                    }
                }
            }

            @Override
            public void c(final b_2 db) {
                // h may be null, meaning no callbacks; otherwise they run in list order.
                if (h != null) {
                    final int _size = h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        h.get(_i).a(db);
                    }
                }
            }

            @Override
            public void d(final b_2 db) {
                // Stored before i(db) and the callbacks run, so both see this connection.
                AppDb_Impl.this.a = db;
                AppDb_Impl.this.i(db);
                if (h != null) {
                    final int _size = h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        h.get(_i).b(db);
                    }
                }
            }

            @Override
            public void e(final b_2 db) {
            }

            @Override
            public void f(final b_2 db) {
                f1.c_2.a(db);
            }

            @Override
            public r_2.b_2 g(final b_2 db) {
                // Each entry restates a column from the CREATE TABLE above. The capacity of 11
                // matches the column count, so editing the SQL means editing these entries too.
                final HashMap<String, e_2.a_2> _columnsItemAnime = new HashMap<String, e_2.a_2>(11);
                _columnsItemAnime.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("des", new e_2.a_2("des", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("img", new e_2.a_2("img", "TEXT", true, 0, null, 1));
                // href is the only column with 1 in the fourth argument, matching its PRIMARY KEY
                // in the SQL.
                _columnsItemAnime.put("href", new e_2.a_2("href", "TEXT", true, 1, null, 1));
                _columnsItemAnime.put("isRead", new e_2.a_2("isRead", "INTEGER", true, 0, null, 1));
                _columnsItemAnime.put("lastChapter", new e_2.a_2("lastChapter", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("timeUpdate", new e_2.a_2("timeUpdate", "INTEGER", true, 0, null, 1));
                _columnsItemAnime.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("chapterUserReading", new e_2.a_2("chapterUserReading", "TEXT", true, 0, null, 1));
                _columnsItemAnime.put("isNewAnimeUpdate", new e_2.a_2("isNewAnimeUpdate", "INTEGER", true, 0, null, 1));
                _columnsItemAnime.put("isFollow", new e_2.a_2("isFollow", "INTEGER", true, 0, null, 1));
                // Empty because the SQL declares no foreign keys or indices.
                final HashSet<e_2.b_2> _foreignKeysItemAnime = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesItemAnime = new HashSet<e_2.d_2>(0);
                final e_2 _infoItemAnime = new e_2("ItemAnime", _columnsItemAnime, _foreignKeysItemAnime, _indicesItemAnime);
                final e_2 _existingItemAnime = e_2.a(db, "ItemAnime");
                // Tables are checked in order. The first mismatch returns false with the expected
                // and found descriptions, so later tables are not examined.
                if (!_infoItemAnime.equals(_existingItemAnime)) {
                    return new r_2.b_2(false, "ItemAnime(vn.talrolor.tranhtruyen.data.model.ItemAnime).\n"
                            + " Expected:\n" + _infoItemAnime + "\n"
                            + " Found:\n" + _existingItemAnime);
                }
                final HashMap<String, e_2.a_2> _columnsChapter = new HashMap<String, e_2.a_2>(3);
                _columnsChapter.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsChapter.put("href", new e_2.a_2("href", "TEXT", true, 1, null, 1));
                _columnsChapter.put("titleAnnime", new e_2.a_2("titleAnnime", "TEXT", true, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysChapter = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesChapter = new HashSet<e_2.d_2>(0);
                final e_2 _infoChapter = new e_2("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
                final e_2 _existingChapter = e_2.a(db, "Chapter");
                if (!_infoChapter.equals(_existingChapter)) {
                    return new r_2.b_2(false, "Chapter(vn.talrolor.tranhtruyen.data.model.Chapter).\n"
                            + " Expected:\n" + _infoChapter + "\n"
                            + " Found:\n" + _existingChapter);
                }
                final HashMap<String, e_2.a_2> _columnsImageChapter = new HashMap<String, e_2.a_2>(3);
                _columnsImageChapter.put("titleAnnime", new e_2.a_2("titleAnnime", "TEXT", true, 0, null, 1));
                _columnsImageChapter.put("titleChapter", new e_2.a_2("titleChapter", "TEXT", true, 0, null, 1));
                _columnsImageChapter.put("href", new e_2.a_2("href", "TEXT", true, 1, null, 1));
                final HashSet<e_2.b_2> _foreignKeysImageChapter = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesImageChapter = new HashSet<e_2.d_2>(0);
                final e_2 _infoImageChapter = new e_2("ImageChapter", _columnsImageChapter, _foreignKeysImageChapter, _indicesImageChapter);
                final e_2 _existingImageChapter = e_2.a(db, "ImageChapter");
                if (!_infoImageChapter.equals(_existingImageChapter)) {
                    return new r_2.b_2(false, "ImageChapter(vn.talrolor.tranhtruyen.data.model.ImageChapter).\n"
                            + " Expected:\n" + _infoImageChapter + "\n"
                            + " Found:\n" + _existingImageChapter);
                }
                // Reached only when all three tables match.
                return new r_2.b_2(true, null);
            }
        }, "fc3f947091d5935a8b2131fff53381ef", "a302115aa049702fdeb64c17931aba64");
        final Context context = config.b;
        final String name = config.c;
        // Only the context is checked; name is passed on even when null.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final d_2.b_2 _sqliteConfig = new d_2.b_2(context, name, _openCallback, false);
        final g1.d_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public j_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The three table names are listed here. No views or shadow tables exist, so both maps
        // stay empty.
        return new j_2(this, _shadowTablesMap, _viewTables, "ItemAnime","Chapter","ImageChapter");
    }

    @Override
    public Map<Class<?>,List<Class<?>>> e() {
        // Every DAO maps to an empty list, so none declares type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemAnimeDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChapterUpdateDao.class, Collections.emptyList());
        _typeConvertersMap.put(ImageChapterDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the unlocked read serves later calls, and the lock makes only one
     * DAO get created for this database. The field is volatile, so the finished instance is
     * visible to other threads.
     */
    @Override
    public ItemAnimeDao itemAnimeDao() {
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
