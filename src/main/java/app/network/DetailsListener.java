package app.network;

import android.util.Log;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.DetailsWrapper;
import app.anime.model.FetchResult;
import app.anime.model.ItemAnime;
import app.anime.model.MangaDetails;

import java.util.ArrayList;

import w6.r1_2;

public final class DetailsListener implements c8.r_2 {
    public final ra.h_2<FetchResult<DetailsWrapper<MangaDetails>>> continuation;
    public DetailsListener(ra.h_2<? super FetchResult<DetailsWrapper<MangaDetails>>> continuation) {
        this.continuation = (ra.h_2<FetchResult<DetailsWrapper<MangaDetails>>>) (ra.h_2) continuation;
    }
    @Override
    public void a(c8.c_2 databaseError) {
        r1_2.f(databaseError, "error");
        Log.d("==>Details FB",databaseError.b().toString());
        MangaDetails d = new MangaDetails(null, new ArrayList(), "");
        continuation.i(new FetchResult.Success<DetailsWrapper<MangaDetails>>(new DetailsWrapper<MangaDetails>(d, null, null, 6)));
    }
    @Override
    public void b(c8.b_2 dataSnapshot) {
        r1_2.f(dataSnapshot, "snapshot");
        AnimeDetailsChapter dataValue = dataSnapshot.a(new DetailsTypeToken());
        if(dataValue != null) {
            ItemAnime item = new ItemAnime(null, null, null, null, false, null, 0L, null, null, false, false, 2047, null);
            item.setDes(dataValue.getDes());
            MangaDetails d = new MangaDetails(item, dataValue.getListChapter(), null);
            FetchResult.Success<DetailsWrapper<MangaDetails>> result = new FetchResult.Success<>(new DetailsWrapper<MangaDetails>(d, null, null, 6));
            continuation.i(result);
        }else{
            MangaDetails d = new MangaDetails(null, new ArrayList(), "");
            continuation.i(new FetchResult.Success<>(new DetailsWrapper<MangaDetails>(d, null, null, 6)));
        }
    }
}
