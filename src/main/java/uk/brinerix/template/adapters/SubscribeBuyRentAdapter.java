/*
 * Shows the store product entries of one product-type group as a list of rows, picking one of
 * three layouts for each row. getItemViewType lowercases each entry's product type and maps
 * "svod", "buy" and "rent" to SUBSCRIBE, BUY and RENT. onCreateViewHolder inflates the matching
 * binding, and any other code falls back to the subscribe layout. The inner holders read the
 * adapter's shared contents, group and listener fields, and a click on any row passes the entry at
 * its current position to the listener.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.databinding.ListItemBuyBinding;
import uk.brinerix.template.databinding.ListItemRentBinding;
import uk.brinerix.template.databinding.ListItemSubscribeBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public class SubscribeBuyRentAdapter extends RecyclerView.Adapter<SubscribeBuyRentAdapter.ViewHolder> {
    private OnSubscribeBuyRentItemClickListener listener;
    /**
     * The group whose getStoreProductIdsList() supplies every row, and positions index straight
     * into that list. getItemCount and onBindViewHolder read it directly, so it must be non-null
     * once the adapter is attached.
     */
    private Contents.StoreProductIdsByProductType storeProductIdsByProductType;
    private Contents contents;

    /**
     * Integer codes handed to RecyclerView as view types. NOT_DEFINED (-1) marks product types
     * outside the three known ones.
     */
    public enum ViewType {
        SUBSCRIBE(0),
        BUY(1),
        RENT(2),
        NOT_DEFINED(-1);

        private final int value;

        ViewType(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    public SubscribeBuyRentAdapter(Contents contents, Contents.StoreProductIdsByProductType storeProductIdsByProductType, OnSubscribeBuyRentItemClickListener listener) {
        this.contents = contents;
        this.storeProductIdsByProductType = storeProductIdsByProductType;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.SUBSCRIBE.getValue()) {
            ListItemSubscribeBinding binding = ListItemSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SubscribeViewHolder(binding);
        } else if (viewType == ViewType.BUY.getValue()) {
            ListItemBuyBinding binding = ListItemBuyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BuyViewHolder(binding);
        } else if (viewType == ViewType.RENT.getValue()) {
            ListItemRentBinding binding = ListItemRentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RentViewHolder(binding);
        } else {
            ListItemSubscribeBinding binding = ListItemSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SubscribeViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the same list that getItemViewType used, so the holder created for
        // this position matches the entry's type.
        StoreProductIds storeProductIds = storeProductIdsByProductType.getStoreProductIdsList().get(position);
        holder.bind(storeProductIds);
    }

    @Override
    public int getItemViewType(int position) {
        if (storeProductIdsByProductType != null) {
            // Matching is case-insensitive through toLowerCase(), so "SVOD" and "Svod" both give
            // SUBSCRIBE (0).
            switch (storeProductIdsByProductType.getStoreProductIdsList().get(position).getProductType().toLowerCase()) {
                case "svod":
                    return ViewType.SUBSCRIBE.getValue();
                case "buy":
                    return ViewType.BUY.getValue();
                case "rent":
                    return ViewType.RENT.getValue();
                default:
                    return ViewType.NOT_DEFINED.getValue();
            }
        }
        // Reached only when no group was given. The row then gets the subscribe layout.
        return ViewType.NOT_DEFINED.getValue();
    }

    @Override
    public int getItemCount() {
        return storeProductIdsByProductType.getStoreProductIdsList().size();
    }

    public class RentViewHolder extends ViewHolder<ListItemRentBinding> {

        public RentViewHolder(ListItemRentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(StoreProductIds storeProductIds) {
            // Rent and buy rows also receive the whole Contents object, while subscribe rows get
            // only the entry.
            binding.setContent(contents);
            binding.setStoreProductIds(storeProductIds);
        }
    }

    public class BuyViewHolder extends ViewHolder<ListItemBuyBinding> {

        public BuyViewHolder(ListItemBuyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(StoreProductIds storeProductIds) {
            binding.setContent(contents);
            binding.setStoreProductIds(storeProductIds);
        }
    }

    public class SubscribeViewHolder extends ViewHolder<ListItemSubscribeBinding> {

        public SubscribeViewHolder(ListItemSubscribeBinding binding) {
            super(binding);
        }

        @Override
        public void bind(StoreProductIds storeProductIds) {
            binding.setStoreProductIds(storeProductIds);
        }
    }

    /**
     * Generic base holder that keeps the typed binding. It is an inner class so that its click
     * handler can reach the adapter's listener and group.
     */
    public abstract class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once, at creation, and it looks the entry up at click time
            // rather than capturing it. A recycled holder therefore reports the entry it currently
            // shows.
            binding.getRoot().setOnClickListener(v -> {
                // NO_POSITION means the holder is not tied to an adapter item, for instance during
                // a removal, so the click is dropped.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onSubscribeBuyRentItemClicked(storeProductIdsByProductType.getStoreProductIdsList().get(getAdapterPosition()));
            });
        }

        public abstract void bind(StoreProductIds storeProductIds);
    }

    public interface OnSubscribeBuyRentItemClickListener {
        void onSubscribeBuyRentItemClicked(StoreProductIds storeProductIds);
    }
}
