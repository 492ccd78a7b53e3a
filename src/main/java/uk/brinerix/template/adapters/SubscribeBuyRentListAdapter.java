/*
 * Builds a vertical list of product-type groups, and each row holds its own horizontal list of
 * that group's entries. The groups come from the Contents passed in. Each bind creates a new
 * SubscribeBuyRentAdapter for the row's nested RecyclerView and gives it the same Contents and
 * click listener. All nested lists share one RecycledViewPool, and a margin decoration spaces
 * their items.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public class SubscribeBuyRentListAdapter extends RecyclerView.Adapter<SubscribeBuyRentListAdapter.ViewHolder> {

    private final Contents contents;
    private List<Contents.StoreProductIdsByProductType> items;
    /**
     * Shared presenter instance, used here to load the no-content text by key.
     */
    private BasePresenter presenter = BasePresenter.getInstance();

    /**
     * One pool for every nested list, so item views scrolled out of one row can be reused by
     * another instead of being inflated again.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    private SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener listener;

    public SubscribeBuyRentListAdapter(Contents contents, SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener listener) {
        this.contents = contents;
        // With null contents, items stays null and getItemCount reports 0 rows.
        if (contents != null) {
            this.items = contents.getStoreProductIdsByProductTypeList(false);
        }
        this.listener = listener;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCategorySubscribeBuyRentBinding binding = ListItemCategorySubscribeBuyRentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contents.StoreProductIdsByProductType storeProductIdsByProductType = items.get(position);
        holder.bind(storeProductIdsByProductType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<Contents.StoreProductIdsByProductType> getItems() {
        return items;
    }

    /**
     * Only swaps the list reference. No change notification is sent here, so the caller must
     * notify the adapter itself.
     */
    public void setItems(List<Contents.StoreProductIdsByProductType> items) {
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemCategorySubscribeBuyRentBinding binding;

        public ViewHolder(ListItemCategorySubscribeBuyRentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents.StoreProductIdsByProductType storeProductIdsByProductType) {
            Context context = binding.getRoot().getContext();

            // "svod" in any letter case sets the custom product type to "subscribe". Every other
            // type sets it to null, so a reused row does not keep an earlier value.
            if (storeProductIdsByProductType.getProductType().toLowerCase().equals("svod")) {
                binding.setCustomProductType("subscribe");
            } else {
                binding.setCustomProductType(null);
            }

            binding.setNoContentAvailable(presenter.loadString(context.getString(R.string.no_content_key)));
            binding.setStoreProductIdsByProductType(storeProductIdsByProductType);
            // A fresh child adapter is created on each bind, so a recycled row shows the new
            // group's entries.
            SubscribeBuyRentAdapter subscribeBuyRentAdapter = new SubscribeBuyRentAdapter(contents, storeProductIdsByProductType, listener);

            binding.categoryDownloadRv.setRecycledViewPool(viewPool);
            binding.categoryDownloadRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Holders are reused across binds, so the decoration is added only on the first bind.
            // Adding it every time would stack the offset, giving twice the margin after a second
            // bind.
            if (binding.categoryDownloadRv.getItemDecorationCount() == 0) {
                binding.categoryDownloadRv.addItemDecoration(new MarginItemDecoration(Math.round(context.getResources().getDimension(R.dimen.main_margin))));
            }
            binding.categoryDownloadRv.setAdapter(subscribeBuyRentAdapter);
        }

        public void notifyItemChangedOnChildAdapter(int position) {
            // Asks the nested adapter to rebind one item. If the nested list has no adapter yet,
            // the NullPointerException is caught and nothing happens.
            try {
                binding.categoryDownloadRv.getAdapter().notifyItemChanged(position);
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Gives every item except the last in a list a right offset of spaceHeight pixels.
     */
    public class MarginItemDecoration extends RecyclerView.ItemDecoration {

        private int spaceHeight;

        public MarginItemDecoration(int spaceHeight) {
            this.spaceHeight = spaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example: with 4 items, positions 0, 1 and 2 are below 3 and get the offset, while
            // position 3, the last, gets none, so no trailing gap is left.
            if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                outRect.right = spaceHeight;
            }
        }
    }
}
