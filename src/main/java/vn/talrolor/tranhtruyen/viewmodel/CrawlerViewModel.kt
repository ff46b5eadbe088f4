/*
 * Builds two LiveData streams when the view model is created, both driven by a saved query. The
 * first fetches seven consecutive search-result pages from the remote client, merges their items
 * and keeps only those not already stored locally. The second fetches the most-read page. Both
 * blocks restart whenever the saved query changes, and the local lookup runs on the client's IO
 * dispatcher.
 */
package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.anime.model.ItemAnime
import app.network.TasksRemoteDataSource
import result.unwrap
import utils.TextUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CrawlerViewModel(
    private val client: TasksRemoteDataSource,
    savedStateHandle: SavedStateHandle,
    context: Context
) : ViewModel() {

    init {
        // The query falls back to "truyen-moi.html" when the saved state holds nothing; neither
        // block below reads its value, they only react to its changes.
        val query = savedStateHandle.getLiveData(
            CURRENT_QUERY,
            "truyen-moi.html"
        )
        Transformations.switchMap(query) {
            liveData {
                // Pages 43 through 49 are requested one after another, with a 500 ms pause between
                // requests.
                val docRaw = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=43")
                val webRaw = docRaw.unwrap()?.items
                delay(500)

                val docRaw2 = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=44")
                val webRaw2 = docRaw2.unwrap()?.items
                delay(500)

                val docRaw3 = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=45")
                val webRaw3 = docRaw3.unwrap()?.items
                delay(500)

                val docRaw4 = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=46")
                val webRaw4 = docRaw4.unwrap()?.items
                delay(500)

                val docRaw5 = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=47")
                val webRaw5 = docRaw5.unwrap()?.items
                delay(500)

                val docRaw6 = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=48")
                val webRaw6 = docRaw6.unwrap()?.items
                delay(500)

                val docRaw7 = client.getDocumentHomeNetTruyen("/tim-truyen?status=-1&sort=13&page=49")
                val webRaw7 = docRaw7.unwrap()?.items

                // The later pages are appended in page order onto the first page's list, so if
                // page 43 yields null, every later page is dropped too. For example, pages of 20
                // items each would give a count of 140.
                webRaw2?.let { webRaw?.addAll(it) }
                webRaw3?.let { webRaw?.addAll(it) }
                webRaw4?.let { webRaw?.addAll(it) }
                webRaw5?.let { webRaw?.addAll(it) }
                webRaw6?.let { webRaw?.addAll(it) }
                webRaw7?.let { webRaw?.addAll(it) }

                val temp = webRaw?.size
                // Prints "null" when the first page produced no list.
                Log.d("==> Result Count", temp.toString())

                val animesLocal = withContext(client.ioDispatcher) {
                    client.getAllAnimeLocal()
                }

                // Keep only web items not stored locally, matched by href or normalized title
                val listSelect: ArrayList<ItemAnime> = arrayListOf()
                // Every web item is checked against every local item, so the cost grows with the
                // web count times the local count. Repeats among the web pages themselves are not
                // removed.
                webRaw?.forEach { itemWebAnime ->
                    var isExist = false
                    animesLocal.forEach { itemLocalAnime ->
                        if (itemLocalAnime.href == itemWebAnime.href || TextUtils.removeAccents(itemLocalAnime.title).lowercase() == TextUtils.removeAccents(itemWebAnime.title).lowercase()) {
                            isExist = true
                        }
                    }
                    if (!isExist) {
                        listSelect.add(itemWebAnime)
                    }
                }

                emit(listSelect)
            }
        }

        Transformations.switchMap(query) {
            liveData {
                // The result is emitted as returned, without the unwrap used above.
                val data = client.getDocumentMostRead("truyen-hay-nhat/10.html")
                emit(data)
            }
        }
    }

    companion object {
        private const val CURRENT_QUERY = "CURRENT_QUERY"
    }

}
