package app.network;

import java.util.List;

import app.anime.model.ItemAnime;

public interface ComicService {
    @wb.f_2("page/1")
    Object getHomeComics(@wb.t_2("s") String query, @wb.t_2("post_type") String postType, @wb.t_2("m_orderby") String orderBy,
                         // isSuspendCall
                         ca.d_2<? super List<ItemAnime>> continuation);
}
