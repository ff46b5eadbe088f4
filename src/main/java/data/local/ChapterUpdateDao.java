/*
 * Room DAO for the chapters stored per comic. Inserting a list replaces any rows that clash on a
 * key, and the lookup matches titleAnnime exactly.
 */
package data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.anime.model.Chapter;

/**
 * The Chapter table: the chapter lists kept per comic title.
 */
@Dao
public interface ChapterUpdateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertListChapter(List<Chapter> chapters);

    @Query("SELECT * FROM Chapter WHERE titleAnnime = :titleAnime")
    List<Chapter> getListChapter(String titleAnime);
}
