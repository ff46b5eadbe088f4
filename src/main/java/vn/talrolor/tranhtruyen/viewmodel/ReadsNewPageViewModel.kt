/*
 * Exposes three LiveData streams derived from search inputs. A query string restored from the
 * saved state drives two pipelines: a paged flow built by ReadsNewFetcher on the repository
 * dispatcher and cached in the view model scope, and a list of each fetched item's urlImage. A uid
 * and path pair set on firebaseQuery drives a paged flow from ReadsNewFirebaseFetcher.
 */
package vn.talrolor.tranhtruyen.viewmodel

import util.CoroutineUtils
import app.anime.model.DetailsWrapper
import app.anime.model.ReadNewContainAdsModel
import app.flow.PagedFlow
import app.network.ReadsNewFetcher
import app.network.ReadsNewFirebaseFetcher
import app.network.TasksRemoteDataSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import extensions.withContext

class ReadsNewPageViewModel(
    private val repository: TasksRemoteDataSource,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Read from the saved state under CURRENT_QUERY, so the query survives process recreation; it
     * starts as an empty string.
     */
    private val query = state.getLiveData(CURRENT_QUERY, "")

    /**
     * Each new query replaces the previous inner LiveData, so only the latest query's pages reach
     * observers.
     */
    private val readsNewPages = Transformations.switchMap(query) {
        val data = liveData<PagedFlow<ReadNewContainAdsModel>> {
            val fetched =
                withContext(repository.dispatcher, ReadsNewFetcher(repository, it, null))
            emitSource(fetched)
        }
        data.cachedIn(viewModelScope)
    }
    val readsNewPages1: LiveData<PagedFlow<ReadNewContainAdsModel>> = readsNewPages

    private val crawlerPageNames= Transformations.switchMap(query){
        liveData<ArrayList<String>> {
            var data =repository.getReadsNewDocument(query = it)
            // A null result leaves data2 null and emits an empty list; a non-null result of
            // another type fails the cast.
            val data2 = CoroutineUtils.unwrap(data) as DetailsWrapper<List<ReadNewContainAdsModel>>?
            val fetchList=ArrayList<String>()
            data2?.items?.forEach {
                fetchList.add(it.urlImage)
            }
            emit(fetchList)
        }
    }
    val crawlerPageNames1: LiveData<ArrayList<String>> = crawlerPageNames


    val firebaseQuery = MutableLiveData<Pair<String, String>>() // <uid, path>
    val firebaseResults: LiveData<PagedFlow<ReadNewContainAdsModel>> = Transformations.switchMap(firebaseQuery) {
        val (uid, path) = it
        val fetch: LiveData<PagedFlow<ReadNewContainAdsModel>> = liveData {
            val firebaseData = withContext(
                repository.dispatcher,
                ReadsNewFirebaseFetcher(repository, uid, path, null)
            )
            emitSource(firebaseData)
        }
        // Unlike readsNewPages, this result is not passed through cachedIn.
        fetch
    }

    companion object {
        private const val CURRENT_QUERY = "CURRENT_QUERY"
    }
}
