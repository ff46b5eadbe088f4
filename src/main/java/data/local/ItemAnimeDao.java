/*
 * Room DAO for the comic table, which holds followed comics and read comics alike. Inserts replace
 * on a key clash. Targeted UPDATE queries change reading state by href or by title. Reads come
 * back as plain lists, LiveData or PagingSource. Follow and read state are 0/1 columns, and the
 * reading lists put the newest timeUpdate first.
 */
package data.local;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.anime.model.ItemAnime;

/**
 * The ItemAnime table: follows, reading state and the comics seen. Calls block; callers run them
 * off the main thread.
 */
@Dao
public interface ItemAnimeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ItemAnime item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<ItemAnime> items);

    /**
     * Matches the row by href, the key the update statement uses; no row is added when none
     * matches.
     */
    @Update
    void update(ItemAnime item);

    /**
     * Changes only these three columns and leaves follow state untouched; an unknown href changes
     * nothing.
     */
    @Query("UPDATE ItemAnime SET isRead = :isRead, timeUpdate = :time, lastChapter = :lastChapter WHERE href = :href")
    void updateQuery(boolean isRead, String href, long time, String lastChapter);

    /**
     * Keyed by title, not href, so every row with that title is changed.
     */
    @Query("UPDATE ItemAnime SET chapterUserReading = :titleChapter WHERE title = :titleAnime")
    void chapterUserReading(String titleAnime, String titleChapter);

    /**
     * Null when no row has this title, or when the column is null.
     */
    @Query("SELECT chapterUserReading FROM ItemAnime WHERE title = :titleAnime")
    String getCurrentChapterUserReading(String titleAnime);

    /**
     * The LiveData refreshes whenever the table changes; a missing row gives null.
     */
    @Query("SELECT isFollow FROM ItemAnime WHERE href = :href")
    LiveData<Integer> getFollow(String href);

    @Query("SELECT * FROM ItemAnime WHERE isFollow = 1")
    List<ItemAnime> getAllAnimeFollow();

    @Query("SELECT * FROM ItemAnime")
    List<ItemAnime> getAllAnimeLocal();

    @Query("SELECT * FROM ItemAnime WHERE type LIKE '%Đam Mỹ%'")
    List<ItemAnime> getItemsAnimeGay();

    @Query("SELECT * FROM ItemAnime WHERE isRead = 1 ORDER BY timeUpdate DESC")
    List<ItemAnime> getItemsAnimeReaded();

    /**
     * The type is wrapped in % on both sides, so "Action" also matches "Action, Drama". SQLite's
     * LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * FROM ItemAnime WHERE type LIKE '%' || :type || '%'")
    List<ItemAnime> searchAnimeType(String type);

    @Query("SELECT * FROM ItemAnime")
    LiveData<List<ItemAnime>> observerItemAnime();

    /**
     * 0 means the comic is not stored yet.
     */
    @Query("SELECT COUNT(*) FROM ItemAnime WHERE href = :href")
    int countAnimeByName(String href);

    /**
     * Paged reads: each call returns a fresh source that the pager pulls pages from.
     */
    @Query("SELECT * FROM ItemAnime WHERE title LIKE '%' || :keyword || '%'")
    PagingSource<Integer, ItemAnime> searchPagingSource(String keyword);

    @Query("SELECT * FROM ItemAnime WHERE type LIKE '%' || :type || '%'")
    PagingSource<Integer, ItemAnime> typePagingSource(String type);

    @Query("SELECT * FROM ItemAnime WHERE isFollow = 1 ORDER BY timeUpdate DESC")
    PagingSource<Integer, ItemAnime> followedPagingSource();

    @Query("SELECT * FROM ItemAnime WHERE isRead = 1 ORDER BY timeUpdate DESC")
    PagingSource<Integer, ItemAnime> readingPagingSource();
}
