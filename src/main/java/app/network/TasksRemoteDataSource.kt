package app.network

import app.anime.model.DetailsWrapper
import app.anime.model.Chapter
import app.anime.model.ImageChapter
import app.anime.model.ItemAnime
import app.anime.model.ReadNewContainAdsModel
import app.anime.model.Resource
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * Covers the unchecked cast of the snapshot value in DataReadListener.
 */
@Suppress("UNCHECKED_CAST")
class TasksRemoteDataSource(
) : TasksDataSource {


    override suspend fun getFollow(item: ItemAnime) =
        withContext(Dispatchers.IO) { localTask.getFollow(item) }

    override suspend fun getAllAnimeFollow(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getAllAnimeFollow() }

    override suspend fun getItemsAnimeGay(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getItemsAnimeGay() }

    override suspend fun getAllAnimeLocal(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getAllAnimeLocal() }

    override suspend fun getItemsAnimeReaded(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getItemsAnimeReaded() }



    class ChildrenSuccessListener(
        private val continuation: CancellableContinuation<List<ItemAnime>>
    ) : OnSuccessListener<DataSnapshot> {
        override fun onSuccess(snapshot: DataSnapshot) {
            val list = ArrayList<ItemAnime>()
            for (child in snapshot.children) {
                // Children that deserialize to null are skipped, not added.
                val item = child.getValue(ComicTypeToken()) ?: continue
                list.add(item)
            }
            val list1 = aa.k_2.M(list)
            continuation.resume(list1)
        }


    }

    override suspend fun getListChapter(animeId: String): List<Chapter> =
        withContext(Dispatchers.IO) { localTask.getListChapter(animeId) }

    override suspend fun getListChapterUrl(
        animeId: String,
        chapterUrl: String,
    ): List<Chapter> = withContext(Dispatchers.IO) { localTask.getListChapterUrl(animeId, chapterUrl) }

    class HomeFailureListener(
        private val continuation: CancellableContinuation<List<ItemAnime>>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.d("==>Home FB EX", e.toString())
            // A failure is logged and resumed as an empty list, so callers cannot tell it from an
            // empty result.
            continuation.resume(ArrayList())
        }


    }

    override suspend fun getChapterFromTitleAnime(list: List<Chapter>) {
        withContext(Dispatchers.IO) {
            // withContext waits for its child coroutines, so this returns only after saveChapters
            // finishes.
            launch { saveChapters(list) }
        }
    }

    override suspend fun getCount(animeId: String): Int =
        withContext(Dispatchers.IO) { localTask.getCount(animeId) }

    override suspend fun getCurrentChapterUserReading(animeId: String): Int =
        withContext(Dispatchers.IO) { localTask.getCurrentChapterUserReading(animeId) }

    override suspend fun searchAnimeType(type: String): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.searchAnimeType(type) }

    /**
     * Firebase needs a GenericTypeIndicator subclass to keep the generic list type at runtime.
     */
    class StringListTypeToken : GenericTypeIndicator<java.util.ArrayList<String>>()

    class DataReadListener(
        private val animeId: String,
        private val chapterId: String,
        private val continuation: CancellableContinuation<Resource<DetailsWrapper<List<app.anime.model.ReadNewContainAdsModel>>>>,
        private val dataSource: TasksRemoteDataSource
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val iterable = snapshot.getValue(StringListTypeToken()) as ArrayList<String?>?
            if (iterable != null) {
                val list = ArrayList<ReadNewContainAdsModel>()
                val urls = ArrayList<String>()
                for (value in iterable) {
                    if (value != null && value.length != 0) {
                        urls.add(value)
                    }
                }
                val size = urls.size
                if (size > 0) {
                    // Every 10th image is marked as an ad slot, unless it lies within the last two images
                    var nextAdIndex = 0
                    for (index in 0 until size) {
                        val url = urls[index]
                        val imageChapter = ImageChapter(animeId, chapterId, url)
                        // Saves are fire-and-forget on GlobalScope. The continuation resumes
                        // without waiting for them, and they outlive the caller.
                        GlobalScope.launch(Dispatchers.IO) {
                            dataSource.saveImageChapter(imageChapter)
                        }
                        if (url.length > 0) {
                            // Ads land on indices 0, 10, 20… of the non-empty URLs. If the next
                            // slot would leave two or fewer images after it, nextAdIndex goes back
                            // to the index just used, which has already passed, so no further ads
                            // are placed. With 22 URLs, ads go at 0 and 10; 20 is skipped because
                            // 22 - 20 = 2.
                            if (index == nextAdIndex) {
                                val old = nextAdIndex
                                // The index is the position among non-empty URLs, not in the raw
                                // snapshot list.
                                list.add(ReadNewContainAdsModel(url, null, true, index))
                                nextAdIndex = old + 10
                                if (size - nextAdIndex <= 2) {
                                    nextAdIndex = old
                                }
                            } else {
                                list.add(ReadNewContainAdsModel(url))
                            }
                        }
                    }
                }
                // With no usable URLs this still resumes with Success wrapping an empty list.
                continuation.resume(Resource.Success(DetailsWrapper(list)))
            }
        }

        override fun onCancelled(error: DatabaseError) {
            continuation.resume(Resource.Error(error.message))
        }


    }

}
