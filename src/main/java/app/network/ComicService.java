/*
 * Retrofit suspend call that always requests page 1, sending the search text, post type and
 * ordering as query parameters and yielding a list of ItemAnime.
 */
package app.network;

import java.util.List;

import app.anime.model.ItemAnime;

public interface ComicService {
    @retrofit2.http.GET("page/1")
    Object getHomeComics(@retrofit2.http.Query("s") String query, @retrofit2.http.Query("post_type") String postType, @retrofit2.http.Query("m_orderby") String orderBy,
                         // isSuspendCall
                         kotlin.coroutines.Continuation<? super List<ItemAnime>> continuation);
}
