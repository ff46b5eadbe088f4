package vn.talrolor.tranhtruyen.viewmodel

import app.anime.model.FetchResult
import app.anime.model.ItemAnime
import app.flow.PagedFlow
import androidx.paging.cachedIn
import app.network.TasksRemoteDataSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * ViewModel follows the MVVM (Model View ViewModel) architecture
 * pattern for Android.
 */
class SearchViewModel(private val repository: TasksRemoteDataSource, state: SavedStateHandle) : ViewModel() {

    /**
     * The saved value is used first. The default seeds the first search on a fresh start.
     */
    val query: MutableLiveData<String> =
        state.getLiveData(QUERY, "Evangeline After the Completion")

    init {
        // The built LiveData is not kept.
        liveData{
            val dataAnime = repository.getAllAnimeFromFirestore()
            emit(dataAnime)
        }
    }


    /**
     * Each query change triggers a new getDataSearch call. Results from a replaced query are
     * ignored.
     */
    private val StartSearch = Transformations.switchMap(query){
        liveData {
            val data =repository.getDataSearch(it)
            emit(data)
        }
    }
    val StartSearch2:LiveData<FetchResult<List<ItemAnime>>> =StartSearch

    /** The same results, under the name the crawler screen reads. */
    @JvmField
    val animeSearch: LiveData<FetchResult<List<ItemAnime>>> = StartSearch2


init {
    // The switched LiveData is not kept.
    Transformations.switchMap(query){
        liveData {
            val data = repository.getDataSearch(it)
            emit(data)
        }
    }
}

    /**
     * Paged search results for the current query, cached in the view model's scope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResults: Flow<PagedFlow<ItemAnime>> =
        query.asFlow().flatMapLatest {
            // flatMapLatest cancels the previous query's paging when a new query arrives. Each
            // query gets its own cachedIn stream.
            repository.getPagedAnime(it).cachedIn(viewModelScope)
        }
    companion object {
        private const val QUERY = "CURRENT_QUERY"
    }
}
