/*
 * List adapter for type filter rows, backed by a mutable dataSource list. Rows with an empty label
 * use a separate button layout, and the others are type rows bound to their DetailItem. Every row
 * gets a FilterClickListener that moves selectedPosition and reports the choice through
 * onTypeSelected.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.binding.FloatFollowButtonBinding;
import app.ui.binding.TypeItemBinding;

import en.manga.comics.guncelmanga.R;

import java.util.ArrayList;

public final class TypeFilterAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first click on a labelled row toggles row 0 as the previous selection.
     */
    public int selectedPosition;
    public final Function1<DetailItem, Unit> onTypeSelected;
    /**
     * Public and replaceable from outside. getItemCount reads its size, so a replacement needs a
     * notify call before the list redraws.
     */
    public ArrayList<DetailItem> dataSource;

    @Override
    public int getItemViewType(int position) {
        // An empty label gives view type 0, the button layout; any other label gives 1.
        if (dataSource.get(position).label.length() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TypeFilterViewHolder holder = (TypeFilterViewHolder) viewHolder;
        DetailItem item = dataSource.get(position);
        ViewDataBinding binding = holder.binding;
        if (binding instanceof TypeItemBinding) {
            // Only type rows receive the item; the button row keeps its layout as inflated.
            binding.setVariable(1, item);
            holder.binding.d();
        }
        // The listener keeps this bind-time position, so rows must be rebound after items are
        // inserted, removed or moved.
        holder.itemView.setOnClickListener(new FilterClickListener(this, position, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = (FloatFollowButtonBinding) DataBindingUtil.inflate(
                    inflater, R.layout.item_float_follow_button, parent, false, null);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = (TypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_type, parent, false, null);
        }
        return new TypeFilterViewHolder(binding);
    }

    public TypeFilterAdapter(Function1<? super DetailItem, Unit> onTypeSelected) {
        this.onTypeSelected = (Function1<DetailItem, Unit>) onTypeSelected;
        dataSource = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public final class TypeFilterViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public TypeFilterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
