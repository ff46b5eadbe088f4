/*
 * The view model is resolved lazily from this fragment's own store and its default factory.
 * onViewCreated then puts a results adapter on the list, shows the spinner and starts observing
 * search results for as long as the view lives. searchFocusClearable is set from outside;
 * showResults hides the status views and then releases the focus.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.anime.model.ItemAnime;
import app.listing.SearchAdapter;
import app.ui.binding.FragmentSearchBinding;
import en.manga.comics.guncelmanga.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;

/**
 * The search fragment shown over the home screen: the site's results for the query the toolbar
 * search submits (SearchViewModel.query), three to a row; a result opens its details.
 */
public abstract class ListFragment extends HiltBindingFragmentV2<FragmentSearchBinding> {
    public SearchFocusClearable searchFocusClearable;
    /**
     * Scoped to this fragment's ViewModelStore, not the activity's, so the view model lives as
     * long as the fragment does.
     */
    public final Lazy<SearchViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchAdapter adapter = new SearchAdapter(item -> {
            if (item != null) {
                Intent intent = new Intent(requireContext(), DetailsActivity.class);
                // The cast selects putExtra's Parcelable overload, so the item travels as a parcel
                // under the key javaClass.
                intent.putExtra("javaClass", (ItemAnime) item);
                startActivity(intent);
            }
            // The adapter ignores what its callbacks return.
            return null;
        }, item -> null);
        binding.recyclerView.setAdapter(adapter);
        binding.progessBarView.setVisibility(View.VISIBLE);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        viewModel.getValue().getStartSearch2().observe(getViewLifecycleOwner(), new HomeListObserver(this, adapter));
    }

    /** Results arrived: the spinner goes, and the search field lets go of the keyboard. */
    public final void showResults() {
        if (binding != null) {
            binding.progessBarView.setVisibility(View.GONE);
            binding.tvStatusLoading.setVisibility(View.GONE);
        }
        // With no listener set, only the views change.
        if (searchFocusClearable != null) {
            searchFocusClearable.clearFocus();
        }
    }
}
