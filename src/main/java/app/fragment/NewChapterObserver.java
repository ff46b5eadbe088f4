/*
 * Observer for MainFragment's dataHome. It passes each PagingData to the NewChapterAdapter by
 * launching SubmitChaptersBlock in the fragment's coroutine scope.
 */
package app.fragment;

import androidx.lifecycle.Observer;

import androidx.paging.PagingData;
import app.listing.NewChapterAdapter;

import checks.Checks;

import scopes.Scopes;

import support.Launcher;

public final class NewChapterObserver implements Observer {
    
    public final MainFragment fragment;
    public final NewChapterAdapter newChapterAdapter;

    public NewChapterObserver(MainFragment fragment, NewChapterAdapter newChapterAdapter) {
        this.fragment = fragment;
        this.newChapterAdapter = newChapterAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        MainFragment mainFragment = this.fragment;
        NewChapterAdapter newChapterAdapter = this.newChapterAdapter;
        PagingData pagedFlow = (PagingData) obj;
        Checks.checkParam(mainFragment, "this$0");
        Checks.checkParam(newChapterAdapter, "$subNewChapterAdapter");
        // Each emission launches a new coroutine in the fragment's scope.
        Launcher.launch(Scopes.scopeOf(mainFragment), null, null,
                new SubmitChaptersBlock(newChapterAdapter, pagedFlow, null), 3, null);
    }
}
