/*
 * Bridges a Firebase read of chapter details into a suspended coroutine. The listener wraps a
 * CancellableContinuation and resumes it with a FetchResult.Success in every callback, so a
 * cancelled read and missing data both surface as an empty MangaDetails rather than a failure.
 */
package app.network;

import android.util.Log;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.DetailsWrapper;
import app.anime.model.FetchResult;
import app.anime.model.ItemAnime;
import app.anime.model.MangaDetails;

import java.util.ArrayList;

import w6.r1_2;

public final class DetailsListener implements com.google.firebase.database.ValueEventListener {
    /**
     * Resuming a CancellableContinuation a second time throws, so this listener is sound only for
     * a single callback.
     */
    public final kotlinx.coroutines.CancellableContinuation<FetchResult<DetailsWrapper<MangaDetails>>> continuation;
    public DetailsListener(kotlinx.coroutines.CancellableContinuation<? super FetchResult<DetailsWrapper<MangaDetails>>> continuation) {
        this.continuation = (kotlinx.coroutines.CancellableContinuation<FetchResult<DetailsWrapper<MangaDetails>>>) (kotlinx.coroutines.CancellableContinuation) continuation;
    }
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        r1_2.f(databaseError, "error");
        Log.d("==>Details FB",databaseError.toException().toString());
        // The error is only logged; callers receive no item and an empty chapter list, so they
        // must inspect the contents rather than the result type.
        MangaDetails d = new MangaDetails(null, new ArrayList(), "");
        continuation.resumeWith(new FetchResult.Success<DetailsWrapper<MangaDetails>>(new DetailsWrapper<MangaDetails>(d, null, null, 6)));
    }
    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        r1_2.f(dataSnapshot, "snapshot");
        AnimeDetailsChapter dataValue = dataSnapshot.getValue(new DetailsTypeToken());
        if(dataValue != null) {
            // Only the description is copied onto an otherwise default ItemAnime; the chapter list
            // is taken from the snapshot as it is.
            ItemAnime item = new ItemAnime(null, null, null, null, false, null, 0L, null, null, false, false, 2047, null);
            item.setDes(dataValue.getDes());
            MangaDetails d = new MangaDetails(item, dataValue.getListChapter(), null);
            FetchResult.Success<DetailsWrapper<MangaDetails>> result = new FetchResult.Success<>(new DetailsWrapper<MangaDetails>(d, null, null, 6));
            continuation.resumeWith(result);
        }else{
            // A missing node yields the same empty details as a cancelled read.
            MangaDetails d = new MangaDetails(null, new ArrayList(), "");
            continuation.resumeWith(new FetchResult.Success<>(new DetailsWrapper<MangaDetails>(d, null, null, 6)));
        }
    }
}
