/*
 * Suspend contract for local lookups of followed, read and stored comics, their chapters, chapter
 * images, counts and reading position.
 */
package app.network

import androidx.lifecycle.LiveData
import app.anime.model.Chapter
import app.anime.model.ImageChapter
import app.anime.model.ItemAnime

/**
 * What the remote data source answers from the local store.
 */
interface TasksDataSource {
    /**
     * The only member that returns LiveData, so callers observe the follow value instead of
     * getting it once; the value itself may be null.
     */
    suspend fun getFollow(item: ItemAnime): LiveData<Int?>
    suspend fun getAllAnimeFollow(): List<ItemAnime>
    suspend fun getItemsAnimeGay(): List<ItemAnime>
    suspend fun getAllAnimeLocal(): List<ItemAnime>
    suspend fun getItemsAnimeReaded(): List<ItemAnime>
    suspend fun getListChapter(animeId: String): List<Chapter>
    suspend fun getListChapterUrl(animeId: String, chapterUrl: String): List<ImageChapter>
    suspend fun getChapterFromTitleAnime(list: List<Chapter>)
    suspend fun getCount(animeId: String): Int
    suspend fun getCurrentChapterUserReading(animeId: String): String?
    suspend fun searchAnimeType(type: String): List<ItemAnime>
}
