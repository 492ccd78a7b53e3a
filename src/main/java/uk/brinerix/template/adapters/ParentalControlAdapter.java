/*
 * Shows a list of age ratings as single-choice radio rows and tracks the chosen one by its index,
 * selectedPos. setItems swaps in a new list through DiffUtil and moves selectedPos to the row with
 * the same id, while selectItem and row clicks move it and refresh the old and new rows. Binding
 * reads selectedPos and the shared isClickable flag. setClickable pushes that flag to every holder
 * created so far through viewHolderList, and recycled rows pick it up again when rebound.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemParentalControlBinding;
import uk.brinerix.template.models.dto.AgeRating;

/**
 * Lists the age ratings available for parental control selection
 */
public class ParentalControlAdapter extends RecyclerView.Adapter<ParentalControlAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemParentalControlBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_parental_control, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Each created holder is kept so updateClickableState can reach it later, even after it
        // has been recycled.
        if (viewHolderList == null)
            viewHolderList = new ArrayList<>();
        viewHolderList.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Re-applies isClickable to every holder made so far; does nothing before the first holder
     * exists.
     */
    public void updateClickableState() {
        if (viewHolderList == null)
            return;

        for (ViewHolder holder : viewHolderList)
            holder.updateClickableState();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ParentalControlAdapter(OnParentalControlClickedListener listener) {
        super();

        this.listener = listener;
    }

    /**
     * Update the items to be displayed
     * @param newItems new items to be displayed
     */
    public void setItems(final List<AgeRating> newItems) {
        // The diff is computed before items is cleared, because its callbacks read the old
        // contents of items; after the clear it would compare the new list with itself. Rows match
        // by id and count as changed when equals differs.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });

        // Remember the selected rating before replacing the list. Example: old ids [3, 5, 7] with
        // selectedPos 1 (id 5) and new ids [5, 7] give selectedPos 0; if id 5 were gone, selection
        // falls back to 0.
        AgeRating oldSelected = selectedPos < items.size() ? items.get(selectedPos) : null;
        items.clear();
        items.addAll(newItems);
        selectedPos = 0;
        if (oldSelected != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == oldSelected.getId()) {
                    selectedPos = i;
                    break;
                }
            }
        }

        // The selected row is refreshed on its own because its radio state comes from selectedPos,
        // which the diff does not see; the size check covers an empty new list.
        diffResult.dispatchUpdatesTo(ParentalControlAdapter.this);
        if (selectedPos < items.size())
            notifyItemChanged(selectedPos);
    }

    /**
     * Set whether items are clickable or not
     * @param clickable whether items are clickable or not
     */
    public void setClickable(boolean clickable) {
        isClickable = clickable;
        updateClickableState();
    }

    /**
     * Select updating selected state whilst selecting the specified item
     * @param selectedItem item to select
     */
    public void selectItem(AgeRating selectedItem) {
        selectItem(selectedItem.getId());
    }

    /**
     * Select updating selected state whilst selecting the specified item
     * @param itemId Id the item to select
     */
    public void selectItem(int itemId) {
        // Needs a non-empty list. If no item has itemId, selectedPos stays where it was and that
        // item is marked selected again.
        int oldSelectedPos = selectedPos;
        items.get(selectedPos).setSelected(false);


        for (int i = 0; i < items.size(); i++) {
            AgeRating item = items.get(i);
            if (item.getId() == itemId) {
                selectedPos = i;
                break;
            }
        }

        items.get(selectedPos).setSelected(true);

        // Both rows are rebound so the old radio unchecks and the new one checks; when they are
        // the same row it is simply rebound twice.
        notifyItemChanged(oldSelectedPos);
        notifyItemChanged(selectedPos);
    }

    /**
     * Throws on an empty list.
     */
    public AgeRating getSelectedItem() {
        return items.get(selectedPos);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the row at
        // the same position.
        return position;
    }

    /**
     * Listener to receive updates of interaction events within the list
     *
     */
    public interface OnParentalControlClickedListener {
        /**
         * Triggered on clicking an age rating within the list
         * @param clickedRating age rating that was clicked
         */
        void onAgeRatingClicked(AgeRating clickedRating);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListItemParentalControlBinding binding;

        public ViewHolder(ListItemParentalControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The radio button and the whole row share one handler, so tapping either selects the
            // rating.
            binding.radioButton.setOnClickListener(this);
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(int pos) {
            binding.setParentalControlLevel(items.get(pos));
            binding.radioButton.setEnabled(isClickable);
            binding.getRoot().setEnabled(isClickable);
            binding.radioButton.setChecked(pos == selectedPos);
            binding.getRoot().setSelected(pos == selectedPos);
        }

        public void updateClickableState() {
            binding.radioButton.setEnabled(isClickable);
            binding.getRoot().setEnabled(isClickable);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder no longer maps to a row, and the click is ignored. The
            // selection is updated before the listener is told, so getSelectedItem already returns
            // the clicked rating inside the callback.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            selectItem(items.get(pos));
            listener.onAgeRatingClicked(items.get(pos));
        }
    }

    /**
     * Defaults to the first item. setItems keeps it on the same item, or the first if that item is gone.
     */
    private int selectedPos = 0 ;
    private List<AgeRating> items = new ArrayList<>();
    private boolean isClickable;
    private OnParentalControlClickedListener listener;
    private List<ViewHolder> viewHolderList;
}
