/*
 * LiveData observer for a ListFragment. It turns each FetchResult into PagingData and submits it
 * to a SearchAdapter. When AdFlags.enabled is off, only items whose title matches a fixed name are
 * kept. Submission is launched as a coroutine in the fragment's scope through SubmitListBlock.
 */
package app.fragment;

import androidx.lifecycle.Observer;

import app.anime.model.FetchResult;
import app.anime.model.ItemAnime;
import androidx.paging.PagingData;
import app.listing.SearchAdapter;
import app.manga.ui.AdFlags;

import checks.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import results.CoroutineUtils;

import runtime.ObjRef;

import scopes.Scopes;

public final class HomeListObserver implements Observer {

    public final ListFragment outer;
    public final SearchAdapter adapter;

    public HomeListObserver(ListFragment listFragment, SearchAdapter SearchAdapter) {
        this.outer = listFragment;
        this.adapter = SearchAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        ListFragment listFragment = this.outer;
        SearchAdapter adapter = this.adapter;
        FetchResult fetchResult = (FetchResult) obj;
        Checks.checkParam(listFragment, "this$0");
        Checks.checkParam(adapter, "$adapter");
        Checks.checkExpr(fetchResult, "it");
        // unwrap returns a null list when there is no data; in that case nothing is submitted and
        // the adapter keeps its content.
        List unwrapped = (List) CoroutineUtils.unwrap(fetchResult);

        if (unwrapped != null) {
            // An ObjRef lets the block launched below read whichever PagingData is chosen, whether
            // unfiltered or filtered.
            ObjRef pagedFlow = new ObjRef();
            pagedFlow.value = PagingData.from(unwrapped);

            if (!AdFlags.enabled) {
                // Only titles matching this name are kept when the flag is off
                List filteredList = new ArrayList();

                for (Iterator<ItemAnime> iterator = unwrapped.iterator(); iterator.hasNext(); ) {
                    ItemAnime item = iterator.next();

                    // A case-insensitive substring match: a title containing the phrase in any
                    // letter case is kept.
                    if (kotlin.text.StringsKt.contains(item.getTitle(), "Evangeline After the Completion", true)) {
                        filteredList.add(item);
                    }
                }

                pagedFlow.value = PagingData.from(filteredList);
            }

            // Runs in the fragment's coroutine scope.
            support.Launcher.launch(Scopes.scopeOf(listFragment), null, null,
                new SubmitListBlock(adapter, pagedFlow, listFragment, null), 3, null);
        }
    }
}
