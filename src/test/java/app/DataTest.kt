/*
 * Robolectric tests of the data layer taken from the app's component: local is the repository,
 * remote the site and Firebase source. Three helpers carry most of it: io runs suspend calls on
 * the IO dispatcher and blocks for the result, latest returns a LiveData's first non-null value,
 * and pages drives PagingData through a differ until every page is loaded or loading fails. Each
 * test starts online with an empty store.
 */
package app

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.anime.model.Chapter
import app.anime.model.FetchResult
import app.anime.model.ImageChapter
import app.anime.model.ItemAnime
import app.anime.model.MangaDetails
import app.di.AppComponentImpl
import app.di.BaseApplication
import app.network.CloverMangaApi
import app.network.TasksRemoteDataSource
import com.google.firebase.database.FirebaseDatabase
import data.local.TaskDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/** The data layer as the component builds it: the local store, the site and Firebase. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun site() = Screens.startSite()
    }

    /**
     * Getters, not stored values: each use asks the component again.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponentImpl
    private val local: TaskDataSource get() = component.mangaRepository.get()
    private val remote: TasksRemoteDataSource get() = component.createCrawler()

    /**
     * runBlocking holds the calling thread until block returns; the block itself runs on the IO
     * pool.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun <T> latest(data: LiveData<T>): T {
        var value: T? = null
        // The observer is never removed, so the LiveData stays active for the rest of the test.
        data.observeForever { value = it }
        Screens.waitFor { value != null }
        return value!!
    }

    /** Collects paged data as an adapter would, reading on until the end. */
    private fun <T : Any> pages(data: PagingData<T>): AsyncPagingDataDiffer<T> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            // Identity and contents both compare by equals, so any changed row counts as a
            // different item.
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        var states: CombinedLoadStates? = null
        differ.addLoadStateListener { states = it }
        // submitData suspends for as long as the PagingData is live, so it is launched, not
        // awaited; the wait below runs alongside it.
        GlobalScope.launch(Dispatchers.Main) { differ.submitData(data) }
        Screens.waitFor {
            // Reading the last loaded item is a load hint that makes the differ fetch the next
            // page; the item itself is discarded.
            if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
            val refresh = states?.refresh
            // && binds tighter than ||: done on a refresh error, or when refresh is idle and
            // append has reached the end.
            refresh is LoadState.Error || refresh is LoadState.NotLoading && states?.append?.endOfPaginationReached == true
        }
        return differ
    }

    @Before
    fun empty() {
        Screens.online()
        Screens.emptyDb()
    }

    @Test
    fun followingAndUnfollowingShowInTheFollowStateAndList() {
        val item = Screens.comic("Son Sığınak", "son-siginak", 1L)
        item.isFollow = true
        io { local.insert(item) }
        // getFollow yields a LiveData; the same object is read again after the update.
        val follow = io { local.getFollow(item) }
        Screens.waitFor { latest(follow) == 1 }
        assertEquals(1, io { local.getAllAnimeFollow() }.size)
        item.isFollow = false
        io { local.update(item) }
        // Read straight from value: the observer latest attached keeps the LiveData active, so it
        // turns to 0 after the update.
        Screens.waitFor { follow.value == 0 }
        assertTrue(io { local.getAllAnimeFollow() }.isEmpty())
    }

    @Test
    fun readingStateShowsInTheReadListCurrentChapterAndCount() {
        val item = Screens.comic("Zindan Aşçısı", "zindan-ascisi", 5L)
        io {
            local.insert(item)
            // Stores "Bölüm 2" as the chapter being read, keyed by the comic title, and read back
            // by that title below.
            local.chapterUserReading("Zindan Aşçısı", "Bölüm 2")
        }
        assertEquals(listOf(item.href), io { local.getItemsAnimeReaded() }.map { it.href })
        assertEquals("Bölüm 2", io { local.getCurrentChapterUserReading("Zindan Aşçısı") })
        // Asked from the main thread, the count still runs on the database's own thread.
        assertEquals(1, runBlocking { local.countAnimeByName(item.href) })
    }

    @Test
    fun chapterAndImageListsRoundTrip() {
        // Inserted newest first; the assertion below compares hrefs as a set, so the order
        // returned is not checked.
        val chapters = listOf(Chapter("Bölüm 2", "h2", "Kitap"), Chapter("Bölüm 1", "h1", "Kitap"))
        io {
            local.insertListChapter(chapters)
            local.insertChapterUrl(ImageChapter("kitap", "Bölüm_1", "http://x/1.png"))
        }
        assertEquals(setOf("h1", "h2"), io { local.getListChapter("Kitap") }.map { it.href }.toSet())
        // single() fails unless exactly one image row is stored under that pair of keys.
        assertEquals("http://x/1.png", io { local.getListChapterUrl("kitap", "Bölüm_1") }.single().href)
    }

    @Test
    fun aPagedQueryPagesThroughEveryRow() {
        io { local.insertList((1..30).map { Screens.comic("Seri $it", "seri-$it", it.toLong()) }) }
        // first() takes the Flow's first PagingData; pages loads all of it, so the count is 30,
        // not one page.
        val reading = pages(io { local.pagedAnimeReading().first() })
        assertEquals(30, reading.itemCount)
        // The first row is "Seri 30", the comic inserted with the largest third argument.
        assertEquals("Seri 30", reading.snapshot()[0]!!.title)
    }

    @Test
    fun updateSkipsAnItemWithoutTitle() {
        val item = Screens.comic("Son Sığınak", "son-siginak", 1L)
        io { local.insert(item) }
        val untitled = ItemAnime(item)
        untitled.title = ""
        untitled.lastChapter = "Bölüm 9"
        // An update whose title is empty leaves the stored row as it was, so lastChapter stays
        // "Bölüm 1", not "Bölüm 9".
        io { local.update(untitled) }
        assertEquals("Bölüm 1", io { local.getAllAnimeLocal() }.single().lastChapter)
    }

    @Test
    fun searchReturnsOnlyTheMatchingComics() {
        val found = io { remote.getDataSearch("Kılıcı") }
        // data!! throws if the search ended as an Error, so this also checks success.
        assertEquals(listOf("Kuzey Rüzgarı Kılıcı"), found.data!!.map { it.title })
        // A term with no match is a success with an empty list, not an Error.
        assertTrue(io { remote.getDataSearch("bulunmayan") }.data!!.isEmpty())
    }

    @Test
    fun detailsGiveTheComicAndItsChaptersNewestFirst() {
        val details: MangaDetails = io { remote.getDetailsDocument("manga/golgeler-krali/") }.data!!.items
        assertEquals("Gölgeler Kralı", details.itemAnime.title)
        assertTrue(details.itemAnime.des.isNotEmpty() && details.itemAnime.type.contains("Aksiyon"))
        assertEquals((5 downTo 1).map { "Bölüm $it" }, details.chapters.map { it.title })
    }

    @Test
    fun anUnreachableSiteOrNoNetworkEndsAsAnError() {
        val site = CloverMangaApi.BASE_URL
        // BASE_URL is a mutable static; finally puts it back, so a failed assertion cannot leave
        // later tests on an unreachable host.
        CloverMangaApi.BASE_URL = "http://127.0.0.1:9/"
        try {
            assertTrue(io { remote.getDetailsDocument("manga/golgeler-krali/") } is FetchResult.Error)
            assertTrue(io { remote.getDataSearch("Kılıcı") } is FetchResult.Error)
        } finally {
            CloverMangaApi.BASE_URL = site
        }
        // The site is up, but the device has no network: the client answers without asking it.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Capabilities with nothing set make the active network report no connectivity for the
        // rest of this test.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertTrue(io { remote.getDetailsDocument("manga/golgeler-krali/") } is FetchResult.Error)
        assertTrue(io { remote.getDataSearch("Kılıcı") } is FetchResult.Error)
        // A list page fails (the grid offers a retry) instead of ending the list empty.
        assertTrue(io { remote.DocumentHomeSource("page/").load(PagingSource.LoadParams.Refresh(null, 8, false)) } is PagingSource.LoadResult.Error)
    }

    @Test
    fun aGenreListPagesThroughToItsEnd() {
        // getDocumentHome gives a LiveData of PagingData; all its pages together hold 10 comics.
        val drama = pages(latest(io { remote.getDocumentHome("manga-genre/drama/page/") }))
        assertEquals(10, drama.itemCount)
    }

    @Test
    fun cachedChapterImagesReadBackInOrderWithAdSlotsAndAreSaved() {
        val urls = (1..22).map { "${CloverMangaApi.BASE_URL}images/$it.png" }
        // Written under ListLinkPlayer, the same tree ReadsNewActivity checks before loading a
        // chapter from the site.
        FirebaseDatabase.getInstance().reference.child("ListLinkPlayer").child("kitap").child("Bölüm_1").setValue(urls)
        val rows = pages(latest(io { remote.getReadsNewFirebase("kitap", "Bölüm_1") })).snapshot().items
        // 22 rows for 22 URLs, in order: the ad slots at 0 and 10 are flags on image rows, not
        // extra rows.
        assertEquals(urls, rows.map { it.urlImage })
        assertEquals(listOf(0, 10), rows.indices.filter { rows[it].isAds })
        // The save to the local store finishes later, so the test waits until all 22 rows are
        // there.
        Screens.waitFor { io { local.getListChapterUrl("kitap", "Bölüm_1") }.size == 22 }
    }

    @Test
    fun aMissingFirebaseChapterReadsAsNoImages() {
        val rows = pages(latest(io { remote.getReadsNewFirebase("kitap", "yok") }))
        // No node there: the reader gets zero rows.
        assertEquals(0, rows.itemCount)
    }

    @Test
    fun savingReadingStateInsertsThenUpdates() {
        val model = DetailsPageViewModel(RuntimeEnvironment.getApplication(), remote, SavedStateHandle())
        val item = Screens.comic("Son Sığınak", "son-siginak", 0L)
        // isRead is false, yet after the first save the comic shows in the read list.
        item.isRead = false
        model.saveDetails(MangaDetails(item, listOf(Chapter("Bölüm 5", "h5", "Son Sığınak")), null))
        Screens.waitFor { io { local.getItemsAnimeReaded() }.size == 1 }
        model.saveDetails(MangaDetails(item, listOf(Chapter("Bölüm 6", "h6", "Son Sığınak")), null))
        // The second save, with Bölüm 6, updates the same row instead of adding one; the count
        // below confirms a single row.
        Screens.waitFor { io { local.getItemsAnimeReaded() }.singleOrNull()?.lastChapter == "Bölüm 6" }
        assertEquals(1, io { local.countAnimeByName(item.href) })
    }
}
