/*
 * Room DAO for the ImageChapter table, built from Room's runtime classes. An INSERT OR REPLACE
 * adapter writes one row per call inside a transaction. The lookup binds the two titles into a
 * pooled query and reads each cursor row into an ImageChapter. Both calls block the thread they
 * run on.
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

import app.anime.model.ImageChapter;

/**
 * ImageChapterDao on Room's runtime.
 */
public final class ImageChapterDaoImpl implements ImageChapterDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ImageChapter> insertionAdapter;

    public ImageChapterDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ImageChapter>(db) {
            @Override
            protected String createQuery() {
                // The column order here sets the bind indexes below: titleAnnime is 1,
                // titleChapter is 2 and href is 3.
                return "INSERT OR REPLACE INTO `ImageChapter` (`titleAnnime`,`titleChapter`,`href`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ImageChapter entity) {
                statement.bindString(1, entity.titleAnnime);
                statement.bindString(2, entity.titleChapter);
                statement.bindString(3, entity.href);
            }
        };
    }

    @Override
    public void insertChapterUrl(ImageChapter imageChapter) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // With REPLACE, a row that clashes on a unique key is deleted and the new row is
            // written in its place.
            insertionAdapter.insert(imageChapter);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<ImageChapter> getListChapterUrl(String titleAnime, String titleChapter) {
        db.assertNotSuspendingTransaction();
        // 2 is the number of ? placeholders, and the two bindings below fill them in order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImageChapter WHERE titleAnnime = ? AND titleChapter = ?", 2);
        query.bindString(1, titleAnime);
        query.bindString(2, titleChapter);
        // The cursor is used as returned rather than copied into memory, which is why it is closed
        // in the finally block.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // A pair of titles with no stored row gives an empty list.
            List<ImageChapter> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes titleAnnime, titleChapter and href, the same order as the
                // insert's columns.
                result.add(new ImageChapter(cursor.getString(cursor.getColumnIndexOrThrow("titleAnnime")),
                        cursor.getString(cursor.getColumnIndexOrThrow("titleChapter")),
                        cursor.getString(cursor.getColumnIndexOrThrow("href"))));
            }
            return result;
        } finally {
            // The cursor and the query are freed even when reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
