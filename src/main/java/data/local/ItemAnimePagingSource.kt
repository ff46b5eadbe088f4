/*
 * Load binds the caller's arguments, then limit and offset, into one subquery on the IO
 * dispatcher. The Room observer is paired with the invalidation callback, so the observer is
 * removed once this source becomes invalid.
 */
package data.local

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.anime.model.ItemAnime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages one ItemAnime query by LIMIT and OFFSET; keys are row offsets. It invalidates itself when
 * the table changes, so the pager builds a new one with fresh rows.
 */
class ItemAnimePagingSource(
    private val db: RoomDatabase,
    private val sql: String,
    private val args: Array<String>
) : PagingSource<Int, ItemAnime>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf("ItemAnime")) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /**
     * Centres the reload on the anchor: anchor 50 with initialLoadSize 60 gives key 20, and anchor
     * 10 gives -20, which is clamped to 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemAnime>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemAnime> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        val rows = ArrayList<ItemAnime>()
        // The arguments fill placeholders 1..n, then the limit and the offset; with one argument,
        // the limit is ?2 and the offset ?3.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ($sql) LIMIT ? OFFSET ?", args.size + 2)
        args.forEachIndexed { index, arg -> query.bindString(index + 1, arg) }
        query.bindLong(args.size + 1, params.loadSize.toLong())
        query.bindLong(args.size + 2, offset.toLong())
        val cursor = query(db, query, false, null)
        try {
            while (cursor.moveToNext()) rows.add(ItemAnimeDaoImpl.readItem(cursor))
        } finally {
            // Both run even if reading throws, so the query always goes back to Room's pool.
            cursor.close()
            query.release()
        }
        // A short page ends paging: if 60 rows are asked for and 45 are read, there is no next
        // key; if 60 are read at offset 0, the next key is 60.
        LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (rows.size < params.loadSize) null else offset + rows.size
        )
    }
}
