/*
 * Footer for a paged list that mirrors the Paging load state: a spinner while loading, and
 * otherwise an error message with a retry button. The retry listener is attached once per view
 * holder and receives this adapter, which stores the onRetry callback at construction.
 */
package app.listing;

import kotlin.jvm.functions.Function0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.flow.LoadStateListAdapter;
import androidx.paging.LoadState;
import app.manga.ui.RetryClickListener;
import app.ui.binding.FooterBinding;

import en.manga.comics.guncelmanga.R;

public final class LoadStateFooterAdapter extends LoadStateListAdapter {
    public final Function0<Unit> onRetry;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        FooterViewHolder holder = (FooterViewHolder) viewHolder;
        FooterBinding binding = holder.binding;
        View progressBar = binding.progressBar;
        boolean isLoading = loadState instanceof LoadState.Loading;
        // 0 is View.VISIBLE and 8 is View.GONE, so only a Loading state shows the spinner.
        progressBar.setVisibility(isLoading ? 0 : 8);
        View buttonRetry = binding.buttonRetry;
        boolean isNotLoading = !isLoading;
        // Any state other than Loading, including NotLoading, shows the retry button and error
        // text, the exact opposite of the spinner.
        buttonRetry.setVisibility(isNotLoading ? 0 : 8);
        View textViewError = binding.textViewError;
        textViewError.setVisibility(isNotLoading ? 0 : 8);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_footer, parent, false, null);
        return new FooterViewHolder(binding);
    }

    public LoadStateFooterAdapter(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final FooterBinding binding;

        public FooterViewHolder(FooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached in the constructor rather than on bind, so each recycled footer keeps a
            // single listener.
            binding.buttonRetry.setOnClickListener(new RetryClickListener(LoadStateFooterAdapter.this));
        }
    }
}
