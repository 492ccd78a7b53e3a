/*
 * Binds each untyped menu item to a cell whose title and icon colours follow selectedPosition. A
 * tap on the MoreItem calls onMoreClicked. A tap on any other cell asks the
 * OnMenuOptionClickedListener and passes a callback with it. Only a successful callback calls
 * setSelectedPosition, which rebinds every cell and then reports the new position through
 * onSelectedUpdated. The colour and visibleItems setters also rebind everything, so the new values
 * reach the cells already on screen.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.ListItemBottomMenuBinding;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu;

/**
 * Cells of the bottom menu, bound from untyped items like the side menu's rows. Each cell takes
 * 1/visibleItems of the menu's width; with NavigationMode.MORE the last cell is a
 * BottomMenu.MoreItem that opens the hidden options instead of being selected.
 */
public class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuAdapter.BottomMenuItemViewHolder> {

    public interface OnMoreClickedListener {
        void onMoreClicked();
    }

    public interface OnSelectedUpdatedListener {
        void onSelectedUpdated(int newPosition);
    }

    /**
     * The caller's list is used directly; setItems clears and refills this same list.
     */
    private final ArrayList<Object> items;
    private final Context context;
    /**
     * The index into items of the highlighted cell; onBindViewHolder compares it with each
     * position.
     */
    private int selectedPosition;
    private int selectedColor;
    private int notSelectedColor;
    private BottomMenu.NavigationMode navigationMode;
    /**
     * A float, so a fraction of a cell can show at the edge.
     */
    private float visibleItems;
    private final OnMoreClickedListener onMoreClickedListener;
    private final OnSelectedUpdatedListener onSelectedUpdatedListener;
    private OnMenuOptionClickedListener listener;

    public BottomMenuAdapter(ArrayList<Object> items, Context context, int selectedPosition, int selectedColor,
                             BottomMenu.NavigationMode navigationMode, float visibleItems,
                             OnMoreClickedListener onMoreClickedListener, OnSelectedUpdatedListener onSelectedUpdatedListener) {
        this.items = items;
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.selectedColor = selectedColor;
        this.notSelectedColor = selectedColor;
        this.navigationMode = navigationMode;
        this.visibleItems = visibleItems;
        this.onMoreClickedListener = onMoreClickedListener;
        this.onSelectedUpdatedListener = onSelectedUpdatedListener;
    }

    @Override
    public BottomMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBottomMenuBinding binding = ListItemBottomMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // With 4.5 visible items on a 1080 px menu each cell is 240 px wide, so half a cell peeks
        // out in SCROll mode.
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : context.getResources().getDisplayMetrics().widthPixels;
        // When the parent has not been measured yet (width 0), the screen width is used instead;
        // the division is cut to whole pixels.
        binding.getRoot().getLayoutParams().width = (int) (width / visibleItems);
        return new BottomMenuItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BottomMenuItemViewHolder holder, int position) {
        Object item = items.get(position);
        boolean isSelected = position == selectedPosition;

        holder.title.setText(ObjectUtils.getString(item, "name"));
        // The selected state is listed first because a ColorStateList uses the first state that
        // matches; the empty set matches every other cell.
        holder.title.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, notSelectedColor}));

        // A selected cell reads its imageHover entry and other cells read image; each is an object
        // that holds an imageUrl.
        Object image = ObjectUtils.getObject(item, isSelected ? "imageHover" : "image");
        // With no image, the empty string leads to the branch that hides the icon.
        String imageUrl = image != null ? ObjectUtils.getString(image, "imageUrl") : "";
        if (imageUrl != null && !imageUrl.isEmpty()) {
            holder.icon.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).fit().into(holder.icon);
            // MULTIPLY tints the loaded image: white pixels take the colour and transparent pixels
            // stay transparent.
            holder.icon.setColorFilter(isSelected ? selectedColor : notSelectedColor, PorterDuff.Mode.MULTIPLY);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // The view's selected state picks the title colour from the ColorStateList above.
        holder.itemView.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Object> items) {
        this.items.clear();
        // The items are copied into the held list, so the adapter keeps no reference to the
        // argument.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public OnMenuOptionClickedListener getListener() {
        return listener;
    }

    public void setListener(OnMenuOptionClickedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every cell is rebound, because both the old and the new selected cell change colour and
        // icon.
        notifyDataSetChanged();
        if (onSelectedUpdatedListener != null) onSelectedUpdatedListener.onSelectedUpdated(selectedPosition);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    public void setNotSelectedColor(int notSelectedColor) {
        this.notSelectedColor = notSelectedColor;
        notifyDataSetChanged();
    }

    public BottomMenu.NavigationMode getNavigationMode() {
        return navigationMode;
    }

    public void setNavigationMode(BottomMenu.NavigationMode navigationMode) {
        this.navigationMode = navigationMode;
    }

    public float getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(float visibleItems) {
        this.visibleItems = visibleItems;
        notifyDataSetChanged();
    }

    public class BottomMenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView icon;

        public BottomMenuItemViewHolder(ListItemBottomMenuBinding binding) {
            super(binding.getRoot());
            title = binding.menuOptionTitle;
            icon = binding.menuOptionImage;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is returned when the holder has been removed or the data changed before
            // the next layout; such taps are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (items.get(position) instanceof BottomMenu.MoreItem) {
                if (onMoreClickedListener != null) onMoreClickedListener.onMoreClicked();
            } else if (listener != null) {
                // Selection only moves after the listener reports success.
                listener.onMenuOptionClicked(items.get(position), position, success -> {
                    // The callback may run later, so the position captured at tap time is the one
                    // that is selected.
                    if (success) setSelectedPosition(position);
                    return null;
                }, false, false);
            }
        }
    }
}
