/*
 * Room DAO for the comic table, assembled from Room's runtime classes. Writes go through an
 * insertion adapter, an update adapter and two shared statements. Each write runs inside a
 * transaction that is marked successful only after it finishes. Reads share the bound and items
 * helpers, which bind every argument as a string and turn each row into an ItemAnime through
 * readItem. LiveData results come from the invalidation tracker watching the one table, and
 * ItemAnimePagingSource builds the paged lists from an SQL string and its arguments. bindItem and
 * readItem must cover the eleven columns in the same order as the INSERT and UPDATE statements.
 */
package data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.anime.model.ItemAnime;

/**
 * ItemAnimeDao on Room's runtime, written the way Room's compiler writes a DAO: prepared
 * statements for the writes, bound queries for the reads, table-tracking LiveData and paging
 * sources for the observed lists.
 */
public final class ItemAnimeDaoImpl implements ItemAnimeDao {
    /**
     * The tables whose changes re-run the LiveData queries; every query here reads only ItemAnime.
     */
    private static final String[] TABLES = {"ItemAnime"};

    private final RoomDatabase db;
    private final EntityInsertionAdapter<ItemAnime> insertionAdapter;
    /**
     * Rewrites the whole row found by href, setting all eleven columns again.
     */
    private final EntityDeletionOrUpdateAdapter<ItemAnime> updateAdapter;
    /**
     * A shared statement is compiled once and handed out by acquire; when calls overlap, the
     * second caller gets a separate statement instead of the same binding.
     */
    private final SharedSQLiteStatement updateQueryStatement;
    private final SharedSQLiteStatement chapterUserReadingStatement;

    public ItemAnimeDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ItemAnime>(db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any row with the same key and writes this one. A
                // re-insert therefore resets every column, follow and reading state included, to
                // the entity's values.
                return "INSERT OR REPLACE INTO `ItemAnime` (`title`,`des`,`img`,`href`,`isRead`,`lastChapter`,`timeUpdate`,`type`,`chapterUserReading`,`isNewAnimeUpdate`,`isFollow`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ItemAnime entity) {
                bindItem(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ItemAnime>(db) {
            @Override
            protected String createQuery() {
                // OR ABORT: a constraint failure undoes only this statement and throws. The WHERE
                // href takes the twelfth bind, after the eleven SET values.
                return "UPDATE OR ABORT `ItemAnime` SET `title` = ?,`des` = ?,`img` = ?,`href` = ?,`isRead` = ?,`lastChapter` = ?,`timeUpdate` = ?,`type` = ?,`chapterUserReading` = ?,`isNewAnimeUpdate` = ?,`isFollow` = ? WHERE `href` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ItemAnime entity) {
                bindItem(statement, entity);
                // Index 12 is the WHERE href. Because SET writes the same href back, the key stays
                // as it was.
                statement.bindString(12, entity.href);
            }
        };
        this.updateQueryStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "UPDATE ItemAnime SET isRead = ?, timeUpdate = ?, lastChapter = ? WHERE href = ?";
            }
        };
        this.chapterUserReadingStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "UPDATE ItemAnime SET chapterUserReading = ? WHERE title = ?";
            }
        };
    }

    /**
     * Shared by insert and update, so both write the columns in one order. Strings are bound as
     * text and booleans as 1 or 0.
     */
    static void bindItem(SupportSQLiteStatement statement, ItemAnime entity) {
        statement.bindString(1, entity.title);
        statement.bindString(2, entity.des);
        statement.bindString(3, entity.img);
        statement.bindString(4, entity.href);
        statement.bindLong(5, entity.isRead ? 1 : 0);
        statement.bindString(6, entity.lastChapter);
        // The entity's time field goes into the timeUpdate column, which the reading lists sort
        // on.
        statement.bindLong(7, entity.time);
        statement.bindString(8, entity.type);
        statement.bindString(9, entity.chapterUserReading);
        statement.bindLong(10, entity.newAnimeUpdate ? 1 : 0);
        statement.bindLong(11, entity.isFollow ? 1 : 0);
    }

    /**
     * Reads columns by name, so it works for any SELECT * on this table. A boolean column reads as
     * true for any nonzero value, and a column missing from the cursor throws.
     */
    static ItemAnime readItem(Cursor cursor) {
        return new ItemAnime(cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("des")),
                cursor.getString(cursor.getColumnIndexOrThrow("img")),
                cursor.getString(cursor.getColumnIndexOrThrow("href")),
                cursor.getInt(cursor.getColumnIndexOrThrow("isRead")) != 0,
                cursor.getString(cursor.getColumnIndexOrThrow("lastChapter")),
                cursor.getLong(cursor.getColumnIndexOrThrow("timeUpdate")),
                cursor.getString(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("chapterUserReading")),
                cursor.getInt(cursor.getColumnIndexOrThrow("isNewAnimeUpdate")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("isFollow")) != 0);
    }

    private static RoomSQLiteQuery bound(String sql, String... args) {
        // The placeholder count equals the number of args, and each arg is bound as a string at
        // position i + 1. For example, searchAnimeType("Action") binds "Action" at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindString(i + 1, args[i]);
        }
        return query;
    }

    private List<ItemAnime> items(String sql, String... args) {
        // Room's check against running this blocking read inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = bound(sql, args);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // An empty table, or no match, gives an empty list.
            List<ItemAnime> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readItem(cursor));
            }
            return result;
        } finally {
            cursor.close();
            // The query goes back to Room's pool after the cursor is closed, including when
            // reading a row throws.
            query.release();
        }
    }

    @Override
    public void insert(ItemAnime item) {
        db.assertNotSuspendingTransaction();
        // The write is committed only once setTransactionSuccessful runs; if the adapter throws,
        // endTransaction rolls it back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertList(List<ItemAnime> items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either all of it lands or none
            // does; the adapter rebinds one prepared statement for each item.
            insertionAdapter.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(ItemAnime item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; a row with an unknown href is not
            // added.
            updateAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateQuery(boolean isRead, String href, long time, String lastChapter) {
        db.assertNotSuspendingTransaction();
        // Bound before the transaction opens, in the order of the statement's placeholders:
        // isRead, time, lastChapter, href.
        SupportSQLiteStatement statement = updateQueryStatement.acquire();
        // true becomes 1 and false becomes 0, the form that the isRead = 1 queries compare
        // against.
        statement.bindLong(1, isRead ? 1 : 0);
        statement.bindLong(2, time);
        statement.bindString(3, lastChapter);
        statement.bindString(4, href);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after endTransaction, so the statement is handed back even when the update
            // throws.
            updateQueryStatement.release(statement);
        }
    }

    @Override
    public void chapterUserReading(String titleAnime, String titleChapter) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = chapterUserReadingStatement.acquire();
        // The chapter title fills the SET and the comic title fills the WHERE, the reverse of the
        // parameter order.
        statement.bindString(1, titleChapter);
        statement.bindString(2, titleAnime);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            chapterUserReadingStatement.release(statement);
        }
    }

    @Override
    public String getCurrentChapterUserReading(String titleAnime) {
        db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = bound("SELECT chapterUserReading FROM ItemAnime WHERE title = ?", titleAnime);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // A missing row and a null column both give null, and only the first matching row is
            // read.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<Integer> getFollow(String href) {
        // Bound once, here; every refresh of the LiveData re-runs this same query.
        RoomSQLiteQuery query = bound("SELECT isFollow FROM ItemAnime WHERE href = ?", href);
        // false means the query runs outside a transaction. The callable runs when the LiveData
        // becomes active, and again after each change to ItemAnime while it stays active.
        return db.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                // A missing row or a null value gives null rather than 0.
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
            } finally {
                cursor.close();
            }
        });
    }

    @Override
    public List<ItemAnime> getAllAnimeFollow() {
        return items("SELECT * FROM ItemAnime WHERE isFollow = 1");
    }

    @Override
    public List<ItemAnime> getAllAnimeLocal() {
        return items("SELECT * FROM ItemAnime");
    }

    @Override
    public List<ItemAnime> getItemsAnimeGay() {
        // The fixed genre text is matched anywhere in type, with no parameter.
        return items("SELECT * FROM ItemAnime WHERE type LIKE '%Đam Mỹ%'");
    }

    @Override
    public List<ItemAnime> getItemsAnimeReaded() {
        return items("SELECT * FROM ItemAnime WHERE isRead = 1 ORDER BY timeUpdate DESC");
    }

    @Override
    public List<ItemAnime> searchAnimeType(String type) {
        // For example, type "Action" becomes the pattern "%Action%", which matches any type text
        // that contains it.
        return items("SELECT * FROM ItemAnime WHERE type LIKE '%' || ? || '%'", type);
    }

    @Override
    public LiveData<List<ItemAnime>> observerItemAnime() {
        // Re-runs the full-table read after each change to ItemAnime while the LiveData is
        // observed.
        return db.getInvalidationTracker().createLiveData(TABLES, false, () -> items("SELECT * FROM ItemAnime"));
    }

    @Override
    public int countAnimeByName(String href) {
        db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = bound("SELECT COUNT(*) FROM ItemAnime WHERE href = ?", href);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // COUNT(*) without GROUP BY returns one row, so the 0 branch only covers an empty
            // cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public PagingSource<Integer, ItemAnime> searchPagingSource(String keyword) {
        // Each call builds a new source that holds the SQL and its arguments; after a source is
        // invalidated, the pager asks this method for a new one.
        return new ItemAnimePagingSource(db, "SELECT * FROM ItemAnime WHERE title LIKE '%' || ? || '%'", new String[]{keyword});
    }

    @Override
    public PagingSource<Integer, ItemAnime> typePagingSource(String type) {
        return new ItemAnimePagingSource(db, "SELECT * FROM ItemAnime WHERE type LIKE '%' || ? || '%'", new String[]{type});
    }

    @Override
    public PagingSource<Integer, ItemAnime> followedPagingSource() {
        // The fixed queries take no arguments, so an empty array is passed rather than null.
        return new ItemAnimePagingSource(db, "SELECT * FROM ItemAnime WHERE isFollow = 1 ORDER BY timeUpdate DESC", new String[0]);
    }

    @Override
    public PagingSource<Integer, ItemAnime> readingPagingSource() {
        return new ItemAnimePagingSource(db, "SELECT * FROM ItemAnime WHERE isRead = 1 ORDER BY timeUpdate DESC", new String[0]);
    }
}
