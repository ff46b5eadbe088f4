package extensions

import androidx.lifecycle.LiveData
import app.anime.model.ReadNewContainAdsModel
import app.network.ReadsNewFetcher
import app.network.ReadsNewFirebaseFetcher
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs a compiled suspend block of the data source (its Java form) in the context, as
 * kotlinx.coroutines.withContext runs a Kotlin one.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withContext(context: CoroutineContext, block: Any): T =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

/** Runs the chapter-page fetcher in the context: the reader's paged images. */
suspend fun withContext(context: CoroutineContext, block: ReadsNewFetcher): LiveData<PagingData<ReadNewContainAdsModel>> =
    withContext<LiveData<PagingData<ReadNewContainAdsModel>>>(context, block as Any)

/** Runs the Firebase-cache fetcher in the context: the reader's paged images. */
suspend fun withContext(context: CoroutineContext, block: ReadsNewFirebaseFetcher): LiveData<PagingData<ReadNewContainAdsModel>> =
    withContext<LiveData<PagingData<ReadNewContainAdsModel>>>(context, block as Any)
