/*
 * Shows a row of content or channel entries in which the selected entry shows its icon and a
 * selected label. Selection is kept both as a flag on each Contents item, which lives in the
 * caller's list and is not copied, and as selectedPosition and previousPosition in the adapter.
 * Each tap moves the flag and saves the (previous, selected) pair in a map.
 * restorePreviousPosition can then undo the last tap and set parentalPinCancelTapped. That flag
 * changes how the next tap is handled, after which it is cleared.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import uk.brinerix.template.databinding.ListItemHomeCMenuBinding;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.utils.ImageUtils;

public class LiveTvFullScreenAdapter extends RecyclerView.Adapter<LiveTvFullScreenAdapter.ViewHolder> {

    /**
     * Keys under which the last tap's previous and selected positions are kept in
     * restorePositionHolderMap.
     */
    private final String KEY_RESTORE_PREVIOUS_POS = "restore_previous_pos";
    private final String KEY_RESTORE_SELECTED_POS = "restore_selected_pos";

    /**
     * -1 means nothing is selected. setInitialSelection sets 0 when the list has entries.
     */
    private int selectedPosition = -1;
    private int previousPosition = -1;
    /**
     * Set by restorePreviousPosition and cleared at the end of the next tap. While it is set,
     * tapping the row that selectedPosition names is not ignored, and previousPosition is not
     * overwritten from selectedPosition.
     */
    private boolean parentalPinCancelTapped;
    private ArrayList <Contents> items;
    private OnHomeCMenuItemClickListener listener;
    /**
     * Only non-negative values are stored, so a negative position leaves the earlier saved value
     * in place.
     */
    private HashMap<String, Integer> restorePositionHolderMap = new HashMap<>();

    public LiveTvFullScreenAdapter(ArrayList<Contents> items, OnHomeCMenuItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        setInitialSelection();
    }

    /**
     * A null or empty list leaves selectedPosition at -1 and marks nothing.
     */
    private void setInitialSelection() {
        if (items != null && items.size() > 0) {
            selectItem(0, true);
            selectedPosition = 0;
        }
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHomeCMenuBinding binding = ListItemHomeCMenuBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Undoes the last saved tap. If the tap moved from 2 to 5, the map holds prev=2 and sel=5, so
     * item 2 is marked selected again and item 5 is cleared. selectedPosition still reads 5
     * afterwards. The rebind then sets previousPosition to 2, the row that is actually selected,
     * and the next tap clears that row.
     */
    public void restorePreviousPosition() {
        parentalPinCancelTapped = true;
        previousPosition = getRestorePositionHolderMapValue(KEY_RESTORE_PREVIOUS_POS);
        selectedPosition = getRestorePositionHolderMapValue(KEY_RESTORE_SELECTED_POS);
        selectItem(previousPosition, true);
        selectItem(selectedPosition, false);
        notifyDataSetChanged();
    }

    /**
     * Returns -1 for a missing key, and selectItem treats -1 as a no-op.
     */
    public int getRestorePositionHolderMapValue(String key) {
        if (restorePositionHolderMap != null
                && restorePositionHolderMap.containsKey(key)
                && restorePositionHolderMap.get(key) != null) {
            return restorePositionHolderMap.get(key);
        }
        return -1;
    }

    public void setRestorePositionHolderMapValue(String key, int value) {
        if (restorePositionHolderMap != null && value >= 0) {
            restorePositionHolderMap.put(key, value);
        }
    }

    /**
     * Negative or out-of-range positions, or a null or empty list, change nothing.
     */
    public void selectItem(int position, boolean enable) {
        if (position >= 0 && items != null
                && items.size() > 0 && position <= items.size() - 1) {
                items.get(position).setSelected(enable);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemHomeCMenuBinding binding;

        ViewHolder(ListItemHomeCMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(Contents item) {
            binding.labelTv.setText(item.getName());
            // The icon is visible only on the selected entry.
            ViewKt.setVisible(binding.menuIconIv, item.isSelected());
            ImageUtils.setImageNoPlaceholder(binding.menuIconIv, item.getImage().getImageUrl());
            binding.labelTv.setSelected(item.isSelected());
            if (item.isSelected()) {
                // Binding the selected row records its position in previousPosition, which a tap
                // after restorePreviousPosition uses as the row to clear.
                previousPosition = getAdapterPosition();
            }
            binding.getRoot().setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (!parentalPinCancelTapped) {
                    // Without a pending restore, tapping the already selected row does nothing.
                    if (selectedPosition == getAdapterPosition()) {
                        return;
                    }
                    previousPosition = selectedPosition;
                }
                selectedPosition = getAdapterPosition();
                // The pair is saved before any flags change, so restorePreviousPosition can revert
                // exactly this tap.
                setRestorePositionHolderMapValue(KEY_RESTORE_PREVIOUS_POS, previousPosition);
                setRestorePositionHolderMapValue(KEY_RESTORE_SELECTED_POS, selectedPosition);
                selectItem(previousPosition, false);
                selectItem(selectedPosition, true);
                if (listener != null) {
                    // The row's left edge relative to its parent plus half its layout-params
                    // width. For example, left 300 and width 200 give 400.
                    int centerX = binding.getRoot().getLeft() + (binding.getRoot().getLayoutParams().width / 2);
                    listener.onChannelItemClicked(items.get(getAdapterPosition()), getAdapterPosition(), centerX, getAdapterPosition());
                }
                // Cleared only after the tap is handled, so the restore behaviour applies to a
                // single tap.
                parentalPinCancelTapped = false;
                notifyDataSetChanged();
            });
        }
    }

    public interface OnHomeCMenuItemClickListener {

        void onChannelItemClicked(Contents item, int position, int coordinateX, int lastPosition);
    }
}
