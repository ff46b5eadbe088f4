/*
 * Room DAO for stored chapter image links. One link is inserted at a time, replacing any clash,
 * and the lookup needs both the comic title and the chapter title to match exactly to return that
 * chapter's stored links.
 */
package data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.anime.model.ImageChapter;

/**
 * The ImageChapter table: the image links of each chapter read.
 */
@Dao
public interface ImageChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChapterUrl(ImageChapter imageChapter);

    @Query("SELECT * FROM ImageChapter WHERE titleAnnime = :titleAnime AND titleChapter = :titleChapter")
    List<ImageChapter> getListChapterUrl(String titleAnime, String titleChapter);
}
