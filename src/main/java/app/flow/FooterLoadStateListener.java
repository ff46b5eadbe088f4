/*
 * Registered as a load-state listener on the paged adapter. On every change it passes on only the
 * append state, so the footer reflects loading at the end of the list. Refresh and prepend states
 * are ignored.
 */
package app.flow;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a paged list's append state to its footer, as PagingDataAdapter.withLoadStateFooter does.
 */
public final class FooterLoadStateListener implements Function1<CombinedLoadStates, Unit> {
    public final LoadStateAdapter<?> footer;

    public FooterLoadStateListener(LoadStateAdapter<?> footer) {
        this.footer = footer;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        footer.setLoadState(loadStates.getAppend());
        return Unit.INSTANCE;
    }
}
