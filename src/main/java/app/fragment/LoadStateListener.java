/*
 * Load-state callback for MainFragment's NewChapterAdapter. It drives the host's loading indicator
 * and records the first completed load. MainFragment seeds firstOpen from the isFirstOpen
 * preference and registers this listener. Each CombinedLoadStates update is tested in order:
 * refresh error, a first open already recorded, then recording the first open.
 */
package app.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import app.listing.NewChapterAdapter;
import app.manga.ui.BaseBindingActivity;

import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.BoolRef;
import runtime.Closure;

public final class LoadStateListener extends Closure implements Function1 {
    
    public final NewChapterAdapter adapter;
    public final MainFragment fragment;
    /**
     * The BoolRef is shared with MainFragment, so a change here is seen on every later callback of
     * this listener.
     */
    public final BoolRef firstOpen;

    @Override
    public Object invoke(Object loadState) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) loadState;
        Checks.checkParam(combinedLoadStates, "loadState");

        // Nothing happens only when refresh is Loading, append has reached its end, and
        // adapter.getItemCount() is below 1.
        if (!(combinedLoadStates.getRefresh() instanceof LoadState.Loading) 
            || !combinedLoadStates.getAppend().getEndOfPaginationReached()
            || adapter.getItemCount() >= 1) {

            // On a refresh error the host's loading indicator is shown, provided the host is a
            // BaseBindingActivity.
            if (combinedLoadStates.getRefresh() instanceof LoadState.Error) {
                FragmentActivity activity = fragment.getActivity();
                BaseBindingActivity baseBindingActivity = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
                
                if (baseBindingActivity != null) {
                    baseBindingActivity.showLoading();
                }
            } else if (firstOpen.value) {
                FragmentActivity activity = fragment.getActivity();
                BaseBindingActivity baseBindingActivity = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
                
                if (baseBindingActivity != null) {
                    baseBindingActivity.hideLoading();
                }
            } else {
                // First completed load: remember it so later loads hide the loading view
                firstOpen.value = true;
                Context context = fragment.requireContext();
                // Always true here, because it was set just above. On a first run, for example,
                // the preference starts false, this update writes true, and the next launch starts
                // with firstOpen already true.
                boolean isFirstTime = firstOpen.value;
                Checks.checkParam(context, "context");
                Checks.checkParam("isFirstOpen", "key");
                // Mode 0 is MODE_PRIVATE. apply writes asynchronously, and the loading view is not
                // hidden on this update.
                context.getSharedPreferences("isFirstOpen", 0).edit().putBoolean("isFirstOpen", isFirstTime).apply();
            }
        }

        return Unit.INSTANCE;
    }

    public LoadStateListener(NewChapterAdapter adapter, MainFragment fragment, BoolRef firstOpen) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
        this.firstOpen = firstOpen;
    }
}
