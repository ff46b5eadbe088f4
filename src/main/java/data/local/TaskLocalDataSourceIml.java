/*
 * Routes reads and writes for anime items, chapters and chapter images to three DAOs. The four
 * paged queries wrap a DAO paging-source call in a Pager with pages of 14 and return its Flow. The
 * other methods build a one-shot block holding their arguments and this instance, or a lambda in
 * countAnimeByName, and hand it to withContext together with the database dispatcher. Writes pass
 * the suspension marker up unchanged and otherwise return Unit; reads return withContext's result
 * directly.
 */
package data.local;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.model.Chapter;
import app.anime.model.ImageChapter;
import app.anime.model.ItemAnime;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.Unit;

public final class TaskLocalDataSourceIml implements TaskDataSource {

    /**
     * Used by most blocks, by countAnimeByName and by all four paging factories; blocks reach it
     * through their dataSource field.
     */
    public final ItemAnimeDao itemAnimeDao;
    /**
     * Only GetListChapterBlock and InsertListChapterBlock use this DAO.
     */
    public final ChapterUpdateDao chapterUpdateDao;
    /**
     * Only GetListChapterUrlBlock and InsertChapterUrlBlock use this DAO.
     */
    public final ImageChapterDao imageChapterDao;
    /**
     * Passed to every withContext call in this class; the paging methods do not use it.
     */
    public final CoroutineDispatcher database;
    @Override
    public Flow<PagingData<ItemAnime>> pagedAnimeSearch(String keyword) {
        // Pages of 14 items, a prefetch distance of 14 items from the edge of the loaded data, and
        // no placeholders, so the list holds only items that have actually loaded.
        PagingConfig pagingConfig = new PagingConfig(14, 14, false);

        // Factory the Pager calls for a fresh paging source each time the previous one is
        // invalidated; it captures keyword and the DAO, so every new source repeats the same
        // search.
        class SearchPagingSource extends Lambda implements Function0 {

            SearchPagingSource() {
                super(0);
            }

            @Override
            public Object invoke() {
                return itemAnimeDao.searchPagingSource(keyword);
            }
        }

        // A null initial key lets the paging source choose its own first page.
        return new Pager<>(pagingConfig, null, new SearchPagingSource()).getFlow();
    }

    @Override
    public Flow<PagingData<ItemAnime>> pagedAnimeByType(String type) {
        // Same page settings as pagedAnimeSearch; the four paging methods differ only in the DAO
        // source their factory builds.
        PagingConfig pagingConfig = new PagingConfig(14, 14, false);

        // Captures type, so a refreshed source filters by the same type.
        class TypePagingSource extends Lambda implements Function0 {

            TypePagingSource() {
                super(0);
            }

            @Override
            public Object invoke() {
                return itemAnimeDao.typePagingSource(type);
            }
        }

        return new Pager<>(pagingConfig, null, new TypePagingSource()).getFlow();
    }

    @Override
    public Flow<PagingData<ItemAnime>> pagedAnimeFollowed() {
        PagingConfig pagingConfig = new PagingConfig(14, 14, false);

        // Takes no argument; each refresh asks the DAO for a new followedPagingSource.
        class FollowedPagingSource extends Lambda implements Function0 {

            FollowedPagingSource() {
                super(0);
            }

            @Override
            public Object invoke() {
                return itemAnimeDao.followedPagingSource();
            }
        }

        return new Pager<>(pagingConfig, null, new FollowedPagingSource()).getFlow();
    }

    @Override
    public Flow<PagingData<ItemAnime>> pagedAnimeReading() {
        PagingConfig pagingConfig = new PagingConfig(14, 14, false);

        class ReadingPagingSource extends Lambda implements Function0 {

            ReadingPagingSource() {
                super(0);
            }

            @Override
            public Object invoke() {
                return itemAnimeDao.readingPagingSource();
            }
        }

        return new Pager<>(pagingConfig, null, new ReadingPagingSource()).getFlow();
    }

    @Override
    public Object countAnimeByName(String keyword, Continuation<? super Integer> completion) {
        // Unlike the other one-shot reads, this passes a lambda rather than a named block; the
        // lambda ignores its scope and continuation and returns the DAO count.
        return f.BuildersKt.withContext(database, (scope, continuation) -> itemAnimeDao.countAnimeByName(keyword), completion);
    }

    /**
     * Stores the three DAOs and the dispatcher that every instance method relies on; nothing is
     * queried at construction.
     */
    public TaskLocalDataSourceIml(ItemAnimeDao iteamAnimeDao, ChapterUpdateDao chapterUpdateDao, ImageChapterDao imageChapterDao, CoroutineDispatcher database, Context context) {
        this.itemAnimeDao = iteamAnimeDao;
        this.chapterUpdateDao = chapterUpdateDao;
        this.imageChapterDao = imageChapterDao;
        this.database = database;
    }


    @Override
    public Object updateQuery(ItemAnime item, Continuation<? super Unit> completion) {
        // UpdateQueryBlock takes the item first and this second, the reverse of most blocks.
        Object res = f.BuildersKt.withContext(database,new UpdateQueryBlock(item,this,null),completion);
        // COROUTINE_SUSPENDED must go back up unchanged so the caller's continuation is resumed
        // later; any other result means the work has finished, and Unit is returned in its place.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertListChapter(List<Chapter> chapters, Continuation<? super Unit> completion) {
        Object res = f.BuildersKt.withContext(database,new InsertListChapterBlock(this,chapters,null),completion);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getListChapterUrl(String titleAnime, String titleChapter, Continuation<? super List<ImageChapter>> completion) {
    // Reads return withContext's result unfiltered, which is either the suspension marker or the
    // DAO's value.
    return f.BuildersKt.withContext(database,new GetListChapterUrlBlock(this,titleAnime,titleChapter,null),completion);

    }

    @Override
    public Object searchAnimeType(String type, Continuation<? super List<ItemAnime>> completion) {
        return f.BuildersKt.withContext(database,new SearchAnimeTypeBlock(this,type,null),completion);
    }

    @Override
    public Object getCurrentChapterUserReading(String titleAnime, Continuation<? super String> completion) {
        return f.BuildersKt.withContext(database,new GetCurrentChapterUserReadingBlock(this,titleAnime,null),completion);
    }

    @Override
    public Object insert(ItemAnime item, Continuation<? super Unit> completion) {
        Object res = f.BuildersKt.withContext(database,new InsertBlock(this,item,null),completion);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
            }

    @Override
    public Object insertChapterUrl(ImageChapter imageChapter, Continuation<? super Unit> completion) {
        Object res = f.BuildersKt.withContext(database,new InsertChapterUrlBlock(this,imageChapter,null),completion);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getListChapter(String titleAnime, Continuation<? super List<Chapter>> completion) {
    return f.BuildersKt.withContext(database,new GetListChapterBlock(this,titleAnime,null),completion);

    }

    @Override
    public Object chapterUserReading(String titleAnime, String titleChapter, Continuation<? super Unit> completion) {
        // Anime title goes first and chapter title second, matching SetChapterUserReadingBlock's
        // first and second fields.
        Object res = f.BuildersKt.withContext(database,new SetChapterUserReadingBlock(this,titleAnime,titleChapter,null),completion);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getItemsAnimeGay(Continuation<? super List<ItemAnime>> completion) {
        return f.BuildersKt.withContext(database, new GetItemsAnimeListBlock(this, null), completion);
    }

    @Override
    public Object getAllAnimeFollow(Continuation<? super List<ItemAnime>> completion) {
        return f.BuildersKt.withContext(database, new GetAllAnimeFollowBlock(this, null), completion);
    }

    @Override
    public Object getAllAnimeLocal(Continuation<? super List<ItemAnime>> completion) {
        return f.BuildersKt.withContext(database, new GetAllAnimeLocalBlock(this, null), completion);

    }

    @Override
    public Object observerItemAnime(Continuation<? super LiveData<List<ItemAnime>>> completion) {
        return f.BuildersKt.withContext(database, new ObserveItemAnimeBlock(this, null), completion);
    }

    @Override
    public Object update(ItemAnime item, Continuation<? super Unit> completion) {
        // UpdateBlock writes the whole item, while updateQuery above passes only four of its
        // values; both skip items whose title is empty.
        Object res = f.BuildersKt.withContext(database,new UpdateBlock(item,this,null),completion);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertList(List<ItemAnime> items, Continuation<? super Unit> completion) {
        Object res = f.BuildersKt.withContext(database,new InsertListBlock(this,items,null),completion);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED){
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getFollow(ItemAnime item, Continuation<? super LiveData<Integer>> completion) {
        // The whole item is passed, but GetFollowBlock uses only its href.
        return f.BuildersKt.withContext(database,new GetFollowBlock(this,item,null),completion);
    }

    @Override
    public Object getItemsAnimeReaded(Continuation<? super List<ItemAnime>> completion) {
       return f.BuildersKt.withContext(database,new GetItemsAnimeReadedBlock(this,null),completion);

    }
}
