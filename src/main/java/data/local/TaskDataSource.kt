/*
 * Declares the local storage operations that callers depend on. Four queries come back as flows of
 * paged ItemAnime lists. The rest are suspend calls that read or write items, chapters and chapter
 * images, and two of them hand back LiveData for observing.
 */
package data.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.anime.model.Chapter
import app.anime.model.ImageChapter
import app.anime.model.ItemAnime
import kotlinx.coroutines.flow.Flow

/**
 * The local store of follows, reading history, chapters and chapter images. The one-shot calls
 * suspend; the paged lists are flows of pages.
 */
interface TaskDataSource {
    fun pagedAnimeSearch(keyword: String): Flow<PagingData<ItemAnime>>
    fun pagedAnimeByType(type: String): Flow<PagingData<ItemAnime>>
    fun pagedAnimeFollowed(): Flow<PagingData<ItemAnime>>
    fun pagedAnimeReading(): Flow<PagingData<ItemAnime>>
    suspend fun countAnimeByName(keyword: String): Int
    suspend fun updateQuery(item: ItemAnime)
    suspend fun insertListChapter(chapters: List<Chapter>)
    suspend fun getListChapterUrl(titleAnime: String, titleChapter: String): List<ImageChapter>
    suspend fun searchAnimeType(type: String): List<ItemAnime>
    /**
     * The result is nullable, so callers must handle the case where nothing is stored.
     */
    suspend fun getCurrentChapterUserReading(titleAnime: String): String?
    suspend fun insert(item: ItemAnime)
    suspend fun insertChapterUrl(imageChapter: ImageChapter)
    suspend fun getListChapter(titleAnime: String): List<Chapter>
    suspend fun chapterUserReading(titleAnime: String, titleChapter: String)
    suspend fun getItemsAnimeGay(): List<ItemAnime>
    suspend fun getAllAnimeFollow(): List<ItemAnime>
    suspend fun getAllAnimeLocal(): List<ItemAnime>
    /**
     * The call suspends to obtain the LiveData, and values are then read through the returned
     * LiveData rather than from this call.
     */
    suspend fun observerItemAnime(): LiveData<List<ItemAnime>>
    suspend fun update(item: ItemAnime)
    suspend fun insertList(items: List<ItemAnime>)
    /**
     * The LiveData carries a nullable Int, so observers can receive null as a value.
     */
    suspend fun getFollow(item: ItemAnime): LiveData<Int?>
    suspend fun getItemsAnimeReaded(): List<ItemAnime>
}
