/*
 * ViewModel that turns TasksRemoteDataSource calls into LiveData and Flow streams for the UI,
 * keyed by query strings. The queries are held in SavedStateHandle, so they outlive process
 * recreation. flatMapLatest and switchMap restart the repository work for each new query. dataHome
 * emits nothing until a path is posted to queryLiveData.
 */
package vn.talrolor.tranhtruyen.viewmodel

import app.util.CoroutineUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.anime.model.DetailItem
import app.anime.model.ItemAnime
import app.anime.model.ItemGroup
import app.network.TasksRemoteDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

class HomePageViewModel(
    private val repository: TasksRemoteDataSource,
    state: SavedStateHandle
) : ViewModel() {
    /**
     * Uses this default only when the saved state has no value under the key.
     */
    private val currentQuery = state.getLiveData("CURRENT_QUERY", "Evangeline After the Completion")
    private val currentNewAnimeQuery = state.getLiveData("CURRENT_QUERY_ANIME_NEW", "Ngôn Tình")

    /**
     * Each new query cancels collection of the previous repository flow. There is no cachedIn, so
     * every collector starts its own flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val newAnimeFlow = currentNewAnimeQuery.asFlow().flatMapLatest { queryString ->
        repository.getAllAnimeLocalAndApi(queryString)
    }

    /** The site list path the grid pages (home or a genre), and its pages. */
    @JvmField
    val queryLiveData = MutableLiveData<String>()
    /**
     * Each new path reruns the block. The repository call runs on its own dispatcher, and cachedIn
     * keeps loaded pages for observers within viewModelScope.
     */
    @JvmField
    val dataHome = queryLiveData.switchMap { queryString ->
        liveData {
            val data = withContext(repository.dispatcher) {
                repository.getDocumentHome(queryString)
            }
            emitSource(data.cachedIn(viewModelScope))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val animeFlow: Flow<PagingData<ItemAnime>> = currentQuery.asFlow().flatMapLatest { queryString ->
        repository.getAnimeFlow(queryString)
    }.cachedIn(viewModelScope)
    /**
     * Loads once, on first observation. The block then completes and is not rerun for later
     * observers.
     */
    val allAnime = liveData { emit(repository.getAllAnimeFromFirestore()) }

    @JvmField
    val homeItems = liveData { emitSource(repository.localDataSource.observerItemAnime()) }

    init {
        currentQuery.switchMap { queryString->
            liveData{
                val itemGroup = ArrayList<Any>()
                val data  = repository.getDataSearch(queryString)
                // The header group is added first, so it comes before any matched items.
                itemGroup.add(ItemGroup(
                    listOf(
                        DetailItem(
                            "Mới Cập nhật",
                            true,
                            "truyen-moi-cap-nhat/trang-"
                        )
                    )
                ))
                val listAnime = CoroutineUtils.getData(data)
                // On null data, only the header is emitted.
                if (listAnime != null) {
                    // Matches are case-insensitive substring checks on the title.
                    listAnime.filter { item ->
                        return@filter item.title.contains("Evangeline After the Completion",true)
                    }.also {
                        itemGroup.addAll(it)
                    }
                }
                emit(itemGroup)
            }
        }
    }

}
