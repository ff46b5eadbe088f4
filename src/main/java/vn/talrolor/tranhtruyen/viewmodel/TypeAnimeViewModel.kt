/*
 * Turns one saved search query into a paged result flow and a short list of at most ten results.
 * Both read the same query from saved state, which defaults to Drama, so setting a new value
 * restarts both searches.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.network.TasksRemoteDataSource
import kotlinx.coroutines.flow.flatMapLatest

class TypeAnimeViewModel(val remoteDataSource: TasksRemoteDataSource, state: SavedStateHandle) : ViewModel() {
    companion object {
        private const val CURRENT_QUERY = "CURRENT_QUERY"
        private const val DEFAULT_QUERY = "Drama"
    }

    private val currentQuery: LiveData<String> = state.getLiveData(CURRENT_QUERY, DEFAULT_QUERY)

    /**
     * flatMapLatest drops the paging flow for the previous query once a new one arrives, and
     * cachedIn keeps loaded pages in the view model scope so a UI that collects again does not
     * refetch.
     */
    val resultsFlow = currentQuery.asFlow()
            .flatMapLatest { query ->
                remoteDataSource.searchAnimePaging(query).cachedIn(viewModelScope)

            }


    /**
     * switchMap starts a new liveData block for each query, so results for an older query are no
     * longer emitted.
     */
    val typeSearchLimit = currentQuery.switchMap { query ->
        // ui context
        liveData {
            val rssFeed = remoteDataSource.searchAnimeType(query)
            // update the UI with at most 10 results
            emit(if (rssFeed.size > 10) rssFeed.subList(0, 10) else rssFeed)
        }

    }
}
