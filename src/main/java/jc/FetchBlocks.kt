/*
 * Two suspend function classes, each reading one list from the view model's appContainer and
 * emitting it once into the liveData scope. The liveData runs the block when it becomes active.
 */
package jc

import androidx.lifecycle.LiveDataScope
import app.anime.model.ItemAnime
import kotlin.coroutines.Continuation
import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel

// The liveData {} bodies of AnimeReatedActivity's two lists. Each is created with the completion
// a suspend block is created with; neither keeps it.

/** Emits the comics read, from the database. */
class FetchViewedBlock(
    private val model: ActivityReatedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (LiveDataScope<@JvmSuppressWildcards List<ItemAnime>>) -> Unit {
    /**
     * The list is fetched in full before emit, so observers get the whole list in one emission,
     * never part of it.
     */
    override suspend fun invoke(scope: LiveDataScope<List<ItemAnime>>) {
        scope.emit(model.appContainer.getItemsAnimeReaded())
    }
}

/** Emits the comics followed, from the database. */
class FetchFollowBlock(
    private val model: ActivityReatedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (LiveDataScope<@JvmSuppressWildcards List<ItemAnime>>) -> Unit {
    /**
     * Works the same as the block for comics read, with the followed comics as its source.
     */
    override suspend fun invoke(scope: LiveDataScope<List<ItemAnime>>) {
        scope.emit(model.appContainer.getAllAnimeFollow())
    }
}
