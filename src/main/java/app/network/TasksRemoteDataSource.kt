/*
 * Gathers a comic app's data from three places: a local store, the Firebase Realtime Database, and
 * the comic site's HTML pages, which are fetched through api and parsed with Jsoup. Local reads
 * are moved onto an IO dispatcher and passed straight through. Firebase callbacks are turned into
 * suspending calls by small listener classes that resume a CancellableContinuation. Parsed site
 * pages feed both one-shot FetchResult calls and PagingSource classes; the Firebase and
 * chapter-image sources cut a list held in memory into pages with slice. Details are read from
 * Firebase first, and the site is used only when Firebase has no chapters; those site chapters are
 * then saved locally.
 */
package app.network

import app.anime.model.DetailsWrapper
import app.anime.model.Chapter
import app.anime.model.ImageChapter
import app.anime.model.ItemAnime
import app.anime.model.ReadNewContainAdsModel
import app.anime.model.FetchResult as Resource
import app.anime.model.FetchResult
import app.anime.model.MangaDetails
import android.content.Context
import androidx.lifecycle.LiveData
import app.anime.model.ListFilterUtils
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.database.FirebaseDatabase
import data.local.TaskDataSource
import extensions.KeyFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import modules.RetrofitWrapper
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException
import java.io.IOException
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * Implements TasksDataSource over the injected local store, site API and Retrofit wrapper; the
 * context is used only to build the chapter-list request.
 */
@Suppress("UNCHECKED_CAST")
class TasksRemoteDataSource(
    val api: CloverMangaApi,
    val ioDispatcher: CoroutineDispatcher,
    val retrofit: RetrofitWrapper,
    val context: Context,
    val localTask: TaskDataSource
) : TasksDataSource {


    /**
     * These local reads switch to Dispatchers.IO directly, not the injected ioDispatcher, so
     * replacing ioDispatcher does not move them.
     */
    override suspend fun getFollow(item: ItemAnime) =
        withContext(Dispatchers.IO) { localTask.getFollow(item) }

    override suspend fun getAllAnimeFollow(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getAllAnimeFollow() }

    override suspend fun getItemsAnimeGay(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getItemsAnimeGay() }

    override suspend fun getAllAnimeLocal(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getAllAnimeLocal() }

    override suspend fun getItemsAnimeReaded(): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.getItemsAnimeReaded() }



    /**
     * Bridges a one-time Firebase get() to a coroutine by turning each child of the catalogue node
     * into an ItemAnime; children whose value reads as null are skipped, not reported.
     */
    class ChildrenSuccessListener(
        private val continuation: CancellableContinuation<List<ItemAnime>>
    ) : OnSuccessListener<DataSnapshot> {
        override fun onSuccess(snapshot: DataSnapshot) {
            val list = ArrayList<ItemAnime>()
            for (child in snapshot.children) {
                val item = child.getValue(ComicTypeToken()) ?: continue
                list.add(item)
            }
            val list1 = list.toList()
            // A Task success listener fires once, so the continuation is resumed only once.
            continuation.resume(list1)
        }


    }

    override suspend fun getListChapter(animeId: String): List<Chapter> =
        withContext(Dispatchers.IO) { localTask.getListChapter(animeId) }

    override suspend fun getListChapterUrl(
        animeId: String,
        chapterUrl: String,
    ): List<ImageChapter> = withContext(Dispatchers.IO) { localTask.getListChapterUrl(animeId, chapterUrl) }

    /**
     * Any failure is logged and resumed as an empty list, so callers of getAllAnimeFromFirestore
     * cannot tell an error from an empty catalogue.
     */
    class HomeFailureListener(
        private val continuation: CancellableContinuation<List<ItemAnime>>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.d("==>Home FB EX", e.toString())
            continuation.resume(ArrayList())
        }


    }

    /**
     * withContext waits for the coroutines launched inside it, so this returns only after
     * saveChapters finishes, and an insert failure is rethrown to the caller.
     */
    override suspend fun getChapterFromTitleAnime(list: List<Chapter>) {
        withContext(Dispatchers.IO) {
            launch { saveChapters(list) }
        }
    }

    override suspend fun getCount(animeId: String): Int =
        withContext(Dispatchers.IO) { localTask.countAnimeByName(animeId) }

    override suspend fun getCurrentChapterUserReading(animeId: String): String? =
        withContext(Dispatchers.IO) { localTask.getCurrentChapterUserReading(animeId) }

    /** Stores the chapter being read for the comic titled so; the comic's row must already be stored. */
    suspend fun chapterUserReading(titleAnime: String, titleChapter: String) =
        withContext(ioDispatcher) { localTask.chapterUserReading(titleAnime, titleChapter) }

    override suspend fun searchAnimeType(type: String): List<ItemAnime> =
        withContext(Dispatchers.IO) { localTask.searchAnimeType(type) }

    /**
     * Firebase needs a GenericTypeIndicator subclass to read a generic ArrayList<String> despite
     * type erasure.
     */
    class StringListTypeToken : GenericTypeIndicator<java.util.ArrayList<String>>()

    /**
     * Reads a chapter's list of image addresses once. It drops null and empty entries, saves each
     * image locally and builds the reader rows, some of them marked as ad slots.
     */
    class DataReadListener(
        private val animeId: String,
        private val chapterId: String,
        private val continuation: CancellableContinuation<Resource<DetailsWrapper<List<app.anime.model.ReadNewContainAdsModel>>>>,
        private val dataSource: TasksRemoteDataSource
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val iterable = snapshot.getValue(StringListTypeToken()) as ArrayList<String?>?
            if (iterable != null) {
                val list = ArrayList<ReadNewContainAdsModel>()
                val urls = ArrayList<String>()
                for (value in iterable) {
                    if (value != null && value.length != 0) {
                        urls.add(value)
                    }
                }
                val size = urls.size
                if (size > 0) {
                    // Every 10th image is marked as an ad slot, unless it lies within the last two images
                    var nextAdIndex = 0
                    for (index in 0 until size) {
                        val url = urls[index]
                        val imageChapter = ImageChapter(animeId, chapterId, url)
                        // Each save runs in GlobalScope and is not awaited, so the rows are
                        // returned before the saves finish, and the saves keep running after the
                        // caller is cancelled.
                        GlobalScope.launch(Dispatchers.IO) {
                            dataSource.saveImageChapter(imageChapter)
                        }
                        if (url.length > 0) {
                            if (index == nextAdIndex) {
                                val old = nextAdIndex
                                list.add(ReadNewContainAdsModel(url, null, true, index))
                                nextAdIndex = old + 10
                                // With 25 images, ads fall at 0, 10 and 20; after 20 the next
                                // index would be 30, and 25 - 30 ≤ 2, so it goes back to 20, which
                                // is already passed, so no more ads follow. With 12 images, only
                                // index 0 is marked, because 12 - 10 = 2.
                                if (size - nextAdIndex <= 2) {
                                    nextAdIndex = old
                                }
                            } else {
                                list.add(ReadNewContainAdsModel(url))
                            }
                        }
                    }
                }
                // Registered through addListenerForSingleValueEvent, so this callback or
                // onCancelled runs once and resumes once.
                continuation.resume(Resource.Success(DetailsWrapper(list)))
            } else {
                // A missing node resumes the same way, with no images.
                continuation.resume(Resource.Success(DetailsWrapper(ArrayList<ReadNewContainAdsModel>())))
            }
        }

        /**
         * A cancelled read is resumed as an Error carrying Firebase's message rather than thrown;
         * ReadsNewFirebaseSource turns it into a LoadResult.Error.
         */
        override fun onCancelled(error: DatabaseError) {
            continuation.resume(Resource.Error(error.message))
        }


    }


    /** The same dispatcher, under the name the view models use. */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    /** The local store, under the name the home view model uses. */
    val localDataSource: TaskDataSource get() = localTask

    /** The site's latest-updates list, paged as the notify screen reads it. */
    @JvmField
    val pager: Pager<Int, ItemAnime> = Pager(PagingConfig(8, 8, false)) { DocumentHomeSource("page/") }

    /** The site's list ordered by views, most read first. */
    @JvmField
    val mostReadPager: Pager<Int, ItemAnime> = Pager(PagingConfig(8, 8, false)) { DocumentHomeSource("page/", "?m_orderby=views") }

    /**
     * saveChapters and saveImageChapter do not switch dispatcher; their callers here already run
     * them on Dispatchers.IO.
     */
    suspend fun saveChapters(list: List<Chapter>) = localTask.insertListChapter(list)

    suspend fun saveImageChapter(imageChapter: ImageChapter) = localTask.insertChapterUrl(imageChapter)

    suspend fun insertItem(item: ItemAnime) = withContext(ioDispatcher) { localTask.insert(item) }

    suspend fun updateAnime(item: ItemAnime) = withContext(ioDispatcher) { localTask.update(item) }

    /** Paged comics of a site list (home "page/" or a genre's "manga-genre/<slug>/page/"). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDocumentHome(path: String): LiveData<PagingData<ItemAnime>> =
        withContext(ioDispatcher, DocumentHomeFetcher(this, path, null) as suspend CoroutineScope.() -> LiveData<PagingData<ItemAnime>>)

    /** Paged images of a chapter page on the site. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReadsNew(path: String): LiveData<PagingData<ReadNewContainAdsModel>> =
        withContext(ioDispatcher, ReadsNewFetcher(this, path, null) as suspend CoroutineScope.() -> LiveData<PagingData<ReadNewContainAdsModel>>)

    /** Paged images of a chapter from the list cached in Firebase under path and key. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReadsNewFirebase(path: String, key: String): LiveData<PagingData<ReadNewContainAdsModel>> =
        withContext(ioDispatcher, ReadsNewFirebaseFetcher(this, path, key, null) as suspend CoroutineScope.() -> LiveData<PagingData<ReadNewContainAdsModel>>)

    /** Comics found locally by type, followed by the site's search results for the same text. */
    fun getAllAnimeLocalAndApi(query: String): Flow<List<ItemAnime>> = flow {
        // The local lookup finishes before the site search starts. A search result with null data
        // adds nothing, and duplicates between the two lists are kept.
        emit(searchAnimeType(query) + (getDataSearch(query).data ?: emptyList()))
    }

    /** Stored comics whose title holds the text, paged. */
    fun getAnimeFlow(query: String): Flow<PagingData<ItemAnime>> = localTask.pagedAnimeSearch(query)

    /**
     * Runs the same local paged search as getAnimeFlow.
     */
    fun getPagedAnime(query: String): Flow<PagingData<ItemAnime>> = localTask.pagedAnimeSearch(query)

    /** Stored comics of a type, paged. */
    fun searchAnimePaging(type: String): Flow<PagingData<ItemAnime>> = localTask.pagedAnimeByType(type)

    /** The comic catalogue kept in Firebase; a failure gives an empty list. */
    suspend fun getAllAnimeFromFirestore(): List<ItemAnime> = suspendCancellableCoroutine { continuation ->
        FirebaseDatabase.getInstance().reference.child(CATALOGUE).get()
            .addOnSuccessListener(ChildrenSuccessListener(continuation))
            .addOnFailureListener(HomeFailureListener(continuation))
    }

    /** The site's search, through Retrofit and MangaListConverter (blocked titles removed). */
    suspend fun getDataSearch(query: String): FetchResult<List<ItemAnime>> = try {
        // A new service is created on every call. Only IOException and HttpException become Error
        // results; any other exception reaches the caller.
        val service = retrofit.create(ComicService::class.java)
        val list = service.getHomeComics(query, "wp-manga", "")
        FetchResult.Success(list)
    } catch (e: IOException) {
        FetchResult.Error(e.message)
    } catch (e: HttpException) {
        FetchResult.Error(e.message)
    }

    /** A comic's details page and its chapter list (newest first), read from the site. */
    suspend fun getDetailsDocument(path: String): FetchResult<DetailsWrapper<MangaDetails>> = withContext(ioDispatcher) {
        // Only IOException is caught here, so other exceptions from fetching or parsing reach the
        // caller.
        try {
            val document = api.getDocument(path)
            // A page with no title text is treated as having no details and returns an Error
            // naming the path.
            val title = document.select(api.titleSelector).first()?.text()?.trim().orEmpty()
            if (title.isEmpty()) return@withContext FetchResult.Error<DetailsWrapper<MangaDetails>>("No details at $path")
            // Replacing "<br>" with its escaped form means that, after parsing again, each break
            // is the literal text "<br>" in the body instead of an element.
            val description = document.select(api.descriptionSelector).first()
                ?.let { BrTagReplacer.INSTANCE.invoke(Jsoup.parse(it.html().replace("<br>", "&lt;br&gt;")).body()) as String }
                ?.trim().orEmpty()
            val genres = document.select(api.genreSelector).map { CapitalizeFirst.INSTANCE.invoke(it.text().trim()) as String }
            val cover = document.select("div.summary_image img").first()?.let { ContentUtilsKt.getImageUrl(it) }.orEmpty()
            // Leading slashes are removed from the path first, so "/manga/x/" and "manga/x/" give
            // the same href.
            val href = CloverMangaApi.BASE_URL + path.trimStart('/')
            val item = ItemAnime(title, description, cover, href, false, "", 0L, genres.joinToString(", "), "-1", false, false)
            // The chapter list is a second, blocking call made on this IO dispatcher. use closes
            // the response, and an empty or missing body yields no chapters, not an error.
            val request = api.buildChaptersRequest(href.trimEnd('/'), context)
            val chapters = api.client.newCall(request).execute().use { response ->
                parseChapters(Jsoup.parse(response.body?.string().orEmpty(), href), title)
            }
            FetchResult.Success(DetailsWrapper(MangaDetails(item, chapters, null)))
        } catch (e: IOException) {
            FetchResult.Error(e.message)
        }
    }

    /**
     * Builds each Chapter from an anchor's trimmed text and href, in document order, all tagged
     * with the comic's title.
     */
    private fun parseChapters(document: Document, titleAnime: String): MutableList<Chapter> =
        document.select("li.wp-manga-chapter > a").mapTo(ArrayList()) { Chapter(it.text().trim(), it.attr("href"), titleAnime) }

    /**
     * A comic's details from Firebase (description and chapters kept under its key); when Firebase
     * has no chapters for it, the site's details page, whose chapters are then kept locally.
     */
    suspend fun getChapterFromTitleAnime(path: String): FetchResult<DetailsWrapper<MangaDetails>> {
        // The title key is normalized before lookup, so the node read depends on
        // KeyFormat.normalizeKey.
        val cached = suspendCancellableCoroutine<FetchResult<DetailsWrapper<MangaDetails>>> { continuation ->
            FirebaseDatabase.getInstance().reference.child(DETAILS).child(KeyFormat.normalizeKey(path))
                .addListenerForSingleValueEvent(DetailsListener(continuation))
        }
        // Only a Firebase result with at least one chapter is used; a missing, empty or failed
        // entry falls through to the site.
        if (cached.data?.items?.chapters?.isNotEmpty() == true) return cached
        val result = getDetailsDocument(path)
        // The site's chapters are stored through the list overload, which waits for the insert
        // before returning.
        result.data?.items?.chapters?.let { getChapterFromTitleAnime(it) }
        return result
    }

    /** The comics of a site list page (one page, not paged). */
    suspend fun getDocumentHomeNetTruyen(path: String): FetchResult<DetailsWrapper<ArrayList<ItemAnime>>> = withContext(ioDispatcher) {
        // Reads only the single page at path; an IOException becomes an Error, and nothing is
        // paged.
        try {
            FetchResult.Success(DetailsWrapper(parseList(api.getDocument(path))))
        } catch (e: IOException) {
            FetchResult.Error(e.message)
        }
    }

    /**
     * getDocumentMostRead and getDocumentGay differ only in the path the caller passes.
     */
    suspend fun getDocumentMostRead(path: String) = getDocumentHomeNetTruyen(path)

    suspend fun getDocumentGay(path: String) = getDocumentHomeNetTruyen(path)

    /** The image addresses of a chapter page, as reader rows. */
    suspend fun getReadsNewDocument(query: String): FetchResult<DetailsWrapper<List<ReadNewContainAdsModel>>> = withContext(ioDispatcher) {
        try {
            FetchResult.Success(DetailsWrapper(parseImages(api.getDocument(query)).map { ReadNewContainAdsModel(it) }))
        } catch (e: IOException) {
            FetchResult.Error(e.message)
        }
    }

    /**
     * Entries with no thumbnail anchor are skipped. The title and href come from that anchor's
     * attributes, the image URL from its img, and blocked titles are removed last.
     */
    fun parseList(document: Document): ArrayList<ItemAnime> {
        val items = ArrayList<ItemAnime>()
        for (element in document.select("div.page-item-detail")) {
            val anchor = element.select("div.item-thumb a").first() ?: continue
            val image = anchor.select("img").first()?.let { ContentUtilsKt.getImageUrl(it) }.orEmpty()
            val lastChapter = element.select("span.chapter a").first()?.text()?.trim().orEmpty()
            items.add(ItemAnime(anchor.attr("title"), "", image, anchor.attr("href"), false, lastChapter, 0L, "", "-1", false, false))
        }
        return ListFilterUtils.removeBlockedTitles(items)
    }

    /**
     * Keeps the page order of images in the reading area and drops empty addresses.
     */
    fun parseImages(document: Document): List<String> =
        document.select("div.reading-content img").map { ContentUtilsKt.getImageUrl(it) }.filter { it.isNotEmpty() }

    /**
     * One site list (home or genre), eight comics a page; keys are page numbers from 1. The query
     * (such as "?m_orderby=views") follows the page number.
     */
    inner class DocumentHomeSource @JvmOverloads constructor(private val path: String, private val query: String = "") :
        PagingSource<Int, ItemAnime>() {
        /**
         * Returning null makes a refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ItemAnime>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemAnime> = withContext(ioDispatcher) {
            // For path "page/", page 2 and query "?m_orderby=views", the address is
            // "page/2?m_orderby=views".
            val page = params.key ?: 1
            try {
                val items = parseList(api.getDocument(path + page + query))
                // Page 1 has no previous key. The first page that parses to no items ends the
                // list, including one emptied by the blocked-title filter.
                LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    /** The images of one chapter page, five rows a page; keys are row offsets. */
    inner class ReadsNewSource(private val path: String) : PagingSource<Int, ReadNewContainAdsModel>() {
        /**
         * The parsed image list is kept in this source instance, so only the first load fetches
         * the page; a new source after invalidation fetches it again.
         */
        private var images: List<String>? = null

        override fun getRefreshKey(state: PagingState<Int, ReadNewContainAdsModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadNewContainAdsModel> = withContext(ioDispatcher) {
            try {
                // A fetch failure is not cached, so the next load tries again.
                val all = images ?: parseImages(api.getDocument(path)).also { images = it }
                slice(all.map { ReadNewContainAdsModel(it) }, params)
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    /** The images of a chapter cached in Firebase under ListLinkPlayer/path/key, eight rows a page. */
    inner class ReadsNewFirebaseSource(private val path: String, private val key: String) : PagingSource<Int, ReadNewContainAdsModel>() {
        /**
         * Rows are kept after the first successful read, so later pages are sliced without asking
         * Firebase again.
         */
        private var rows: List<ReadNewContainAdsModel>? = null

        override fun getRefreshKey(state: PagingState<Int, ReadNewContainAdsModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadNewContainAdsModel> {
            // When the result carries no data, the load returns a LoadResult.Error made from the
            // Resource.Error message, and nothing is cached.
            val all = rows ?: suspendCancellableCoroutine<Resource<DetailsWrapper<List<ReadNewContainAdsModel>>>> { continuation ->
                FirebaseDatabase.getInstance().reference.child(PLAYER_LINKS).child(path).child(key)
                    .addListenerForSingleValueEvent(DataReadListener(path, key, continuation, this@TasksRemoteDataSource))
            }.let { it.data?.items ?: return LoadResult.Error(IOException((it as Resource.Error).message)) }
            rows = all
            return slice(all, params)
        }
    }

    /**
     * Pages by offset into an in-memory list. With 12 items, no key and loadSize 5: items 0–4,
     * prev null, next 5. With key 10: items 10–11, prev 5, next null. A key past the end is
     * clamped to the size and gives an empty last page.
     */
    private fun <T : Any> slice(all: List<T>, params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        val from = (params.key ?: 0).coerceIn(0, all.size)
        val to = minOf(all.size, from + params.loadSize)
        return PagingSource.LoadResult.Page(all.subList(from, to), if (from == 0) null else maxOf(0, from - params.loadSize), if (to >= all.size) null else to)
    }

    /**
     * These node names are the paths read in Firebase; renaming one points reads at a different
     * node.
     */
    companion object {
        /** Firebase node holding the comic catalogue that the crawler screen fills. */
        const val CATALOGUE = "ListAnime"

        /** Firebase node holding comics' descriptions and chapter lists, by normalized title key. */
        const val DETAILS = "ListDetailsAnime"

        /** Firebase node holding each chapter's image addresses. */
        const val PLAYER_LINKS = "ListLinkPlayer"
    }
}
