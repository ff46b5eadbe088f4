/*
 * Exposes the Đam Mỹ items stored locally as a paged flow, cached in viewModelScope so later
 * collectors reuse the loaded pages instead of querying again.
 */
package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.anime.model.ItemAnime
import app.network.TasksRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import androidx.paging.cachedIn

class GayViewModel(
    private val repository: TasksRemoteDataSource,
    state: SavedStateHandle,
    context: Context
) : ViewModel() {

    init {
            val href = "danh-muc/dam-my/30.html"
        liveData{
            val result = withContext(repository.dispatcher){
                repository.getItemsAnimeGay()
            }
            // Keeps at most the first ten items: a 25-item result emits items 0 to 9, while an
            // 8-item result is emitted whole.
            emit(if (result.size > 10) result.subList(0, 10) else result)
        }
        // The path comes from saved state under CURRENT_QUERY, falling back to the category path
        // above when none is stored.
        Transformations.switchMap(state.getLiveData("CURRENT_QUERY", href)) { input ->
            liveData {
                emit(repository.getDocumentGay(input))
            }
        }
    }

    // luu dem du lieu phan trang theo viewModelScope
    val localLimitList: Flow<PagingData<ItemAnime>> = repository.localTask.pagedAnimeByType("Đam Mỹ").cachedIn(viewModelScope)


}
