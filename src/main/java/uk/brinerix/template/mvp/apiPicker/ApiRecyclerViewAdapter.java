/*
 * Shows Api entries in a RecyclerView through data binding, filters them by name and reports taps
 * to a listener. A snapshot of the entries taken at construction is the source for every filter
 * pass. publishResults then refills the live list in place, so the caller's list object also holds
 * the filtered result.
 */
package uk.brinerix.template.mvp.apiPicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemApiPickerBinding;
import uk.brinerix.template.models.dto.Api;

public class ApiRecyclerViewAdapter extends RecyclerView.Adapter<ApiRecyclerViewAdapter.ViewHolder> implements Filterable {

    private final List<Api> itemsFull;
    private final List<Api> items;
    private final OnApiPickerItemClickListener listener;

    public ApiRecyclerViewAdapter(List<Api> items, OnApiPickerItemClickListener listener) {
        // This is the caller's own list; it must support clear and addAll, since each filter pass
        // empties and refills it.
        this.items = items;
        // Taken once, so entries added to the caller's list later never show up in filter results.
        this.itemsFull = new ArrayList<>(items);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemApiPickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_api_picker, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return apiFilter;
    }

    private Filter apiFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Api> filteredList = new ArrayList<>();
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(itemsFull);
            } else {
                // The match ignores case and trims the query, so " Prod " finds a name like
                // "Production". A query of only spaces trims to "", which every name contains.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Api item : itemsFull) {
                    // Each Api must have a non-null name, or this throws during filtering.
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            items.clear();
            items.addAll((List<Api>) filterResults.values);
            // The whole list is swapped, so every row is rebound instead of being animated one by
            // one.
            notifyDataSetChanged();
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemApiPickerBinding binding;

        public ViewHolder(ListItemApiPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                // getAdapterPosition can be -1 while a layout is pending, and a position can be
                // out of range after filtering; the bounds check drops such taps.
                if (position >= 0 && position < items.size()) {
                    listener.onApiItemClicked(items.get(position));
                }
            });
        }

        public void bind(Api item) {
            binding.setApi(item);
        }
    }

    public interface OnApiPickerItemClickListener {
        void onApiItemClicked(Api apiItem);
    }
}
