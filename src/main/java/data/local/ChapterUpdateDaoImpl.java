/*
 * Room DAO for the Chapter table, built from Room's runtime classes. One insertion adapter, using
 * an INSERT OR REPLACE statement, writes whole lists inside a transaction. The lookup runs a
 * pooled, bound query and turns each cursor row into a Chapter. Both calls block the calling
 * thread.
 */
package data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.anime.model.Chapter;

/**
 * ChapterUpdateDao on Room's runtime.
 */
public final class ChapterUpdateDaoImpl implements ChapterUpdateDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<Chapter> insertionAdapter;

    public ChapterUpdateDaoImpl(RoomDatabase db) {
        this.db = db;
        // The adapter prepares its statement once and rebinds it for each row it is given.
        this.insertionAdapter = new EntityInsertionAdapter<Chapter>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Chapter` (`title`,`href`,`titleAnnime`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Chapter entity) {
                // Bind indexes are 1-based and follow the column list in createQuery: title, href,
                // titleAnnime.
                statement.bindString(1, entity.title);
                statement.bindString(2, entity.href);
                statement.bindString(3, entity.titleAnnime);
            }
        };
    }

    @Override
    public void insertListChapter(List<Chapter> chapters) {
        // Room's check against running this blocking call inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(chapters);
            // Without this mark, endTransaction rolls back, so a row that throws partway through
            // leaves none of the list written.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Chapter> getListChapter(String titleAnime) {
        db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Chapter WHERE titleAnnime = ?", 1);
        query.bindString(1, titleAnime);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Sized to the row count. An unknown title gives an empty list, never null.
            List<Chapter> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so their order in the table does not matter; a
                // missing column throws IllegalArgumentException.
                result.add(new Chapter(cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("href")),
                        cursor.getString(cursor.getColumnIndexOrThrow("titleAnnime"))));
            }
            return result;
        } finally {
            cursor.close();
            // Returns the query object to Room's pool; it must not be used after this.
            query.release();
        }
    }
}
