package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.anime.model.DetailsWrapper
import app.anime.model.FetchResult
import app.anime.model.ItemAnime
import app.anime.model.MangaDetails
import app.anime.model.NewsAnnotation
import app.collections.ChapterUtils
import app.manga.ui.AdFlags
import app.network.TasksRemoteDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class DetailsPageViewModel(
    context: Context,
    private val repository: TasksRemoteDataSource,
    state: SavedStateHandle
) : ViewModel() {

    // lay tu khoa truy van tu UI
    private val currentQuery: MutableLiveData<String> = state.getLiveData("CURRENT_QUERY", "")
    val pendingQuery = MutableLiveData<String?>()
    init {
        Transformations.switchMap(MutableLiveData<List<NewsAnnotation>>()) { list: List<@JvmSuppressWildcards NewsAnnotation> ->
            liveData<List<NewsAnnotation>> { emit(list) }
        }
    }
    @JvmField
    var selectedItem = MutableLiveData<ItemAnime>()

    // thiet lap theo doi truyen
    @JvmField
    val followState: LiveData<Int?> = Transformations.switchMap(selectedItem) { h ->
        liveData {
            // emitSource keeps forwarding updates from the follow LiveData, and choosing another
            // item drops the previous source.
            emitSource(withContext(repository.dispatcher) {
                repository.getFollow(h)
            })
        }
    }

    //  thiet lap truy van va thong bao lang nghe FetchResult tuong ung cho giao dien
    @JvmField
    val repData: LiveData<FetchResult<DetailsWrapper<MangaDetails>>> = Transformations.switchMap(currentQuery) { s ->
        liveData {
            // The flag is read only when the query changes, so toggling it alone does not reload
            // the details.
            val result = when (AdFlags.enabled) {
                false -> repository.getDetailsDocument(s)
                else -> repository.getChapterFromTitleAnime(s)
            }
            emit(result)
        }
    }

    /** The details path to load (the comic's page, or its title's slug); each value reloads repData. */
    @JvmField
    val urlHref: MutableLiveData<String> = currentQuery

    /** The same path, set again by the "more" row to reload the chapters. */
    @JvmField
    val query: MutableLiveData<String> = currentQuery

    /** The chapter being read for the comic titled so, from the database. */
    suspend fun getCurrentChapterUserReading(title: String): String? = repository.getCurrentChapterUserReading(title)

    /** The last details save (updateReadNews); the chapter being read is stored after it, once the row exists. */
    private var saveJob: Job? = null

    /** Stores the chapter opened for reading as the comic's chapter being read. */
    fun saveChapterUserReading(titleAnime: String, titleChapter: String) {
        val save = saveJob
        viewModelScope.launch {
            save?.join()
            repository.chapterUserReading(titleAnime, titleChapter)
        }
    }

    fun saveItem(item: ItemAnime) = insertItemFirebase(item)

    fun saveDetails(details: MangaDetails) = updateReadNews(details)

    fun insertChapters(details: MangaDetails) = updateReadNews(details)

    //  loogic them truyen dang dau
    fun insertItemFirebase(w: ItemAnime) {
        viewModelScope.launch {
            repository.insertItem(w)
        }
    }

    // loogic them/ cap nhat truyen dang doc
    fun updateReadNews(readNewsModel: MangaDetails) {
        saveJob = viewModelScope.launch {
            // With no item attached, nothing is saved.
            val item = readNewsModel.itemAnime ?: return@launch
            item.lastChapter = ChapterUtils.latestChapter(readNewsModel.chapters).title
            val href = item.href
            val count = withContext(repository.dispatcher) {
                repository.getCount(href)
            }
            // The read flag and the time in epoch millis are set before either branch, so both the
            // update and the insert store them.
            item.read = true
            item.time = Calendar.getInstance().getTimeInMillis()
            // A positive count means this href is already stored, so the record is updated instead
            // of inserted a second time.
            if (count > 0)
                repository.updateAnime(item)
            else
                repository.insertItem(item)
        }
    }

}
