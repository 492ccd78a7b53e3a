/*
 * Binds menu entries to rows of a RecyclerView side menu and highlights one selected row. The
 * highlight uses text colour, bold weight, a tinted icon, and either an indicator line or the row
 * background, as chosen by the selection mode. Entries are read by key through ObjectUtils, so the
 * adapter works with any item that exposes those keys. onBindViewHolder rebuilds every visual from
 * selectedPosition, selectionMode and the two colours. Selection or list changes must therefore go
 * through setSelectedPosition, the click callback or setItems, each of which notifies the adapter
 * to rebind. Clicks are passed to the listener, which decides through a callback whether the row
 * becomes selected.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSideMenuBinding;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.SideMenuItemViewHolder> {

    /**
     * Parts of a row whose visibility showMenuItem decides from an item's presentationType.
     */
    protected enum COMPONENT_TYPE {
        TEXT,
        IMAGE
    }

    /**
     * Kept by reference, not copied; setItems clears and refills this same list, so the list given
     * to the constructor changes with it.
     */
    protected ArrayList<Object> items;

    protected Context context;

    protected SideMenu.SelectionMode selectionMode;

    /**
     * Index of the highlighted row; every bind compares its own position against this value.
     */
    protected int selectedPosition = 0;

    /**
     * Colour ints. Which one of the pair the highlighted row uses depends on selectionMode, and
     * BACKGROUND mode swaps them.
     */
    protected int selectedColor;

    protected int notSelectedColor;

    private OnMenuOptionClickedListener listener;

    public SideMenuAdapter(ArrayList<Object> items,
                           Context context,
                           SideMenu.SelectionMode selectionMode,
                           int selectedPosition,
                           int selectedColor,
                           int notSelectedColor) {

        this.items = items;
        this.context = context;
        this.selectionMode = selectionMode;
        this.selectedPosition = selectedPosition;
        this.selectedColor = selectedColor;
        this.notSelectedColor = notSelectedColor;
    }

    @Override
    public SideMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemSideMenuBinding listItemSideMenuBinding = ListItemSideMenuBinding.inflate(inflater, parent, false);
        return new SideMenuItemViewHolder(this, listItemSideMenuBinding);
    }

    @Override
    public void onBindViewHolder(final SideMenuItemViewHolder holder, int position) {
        Object item = items.get(position);

        // Stored as 1 or 0 rather than a boolean so it can also serve as the Typeface style: 1 is
        // Typeface.BOLD and 0 is Typeface.NORMAL.
        int isSelected = position == selectedPosition ? 1 : 0;

        String presentationType = ObjectUtils.getString(item, "presentationType");

        if(showMenuItem(presentationType, COMPONENT_TYPE.TEXT)) {
            holder.title.setText(ObjectUtils.getString(item, "name"));
            holder.title.setContentDescription(ObjectUtils.getString(item, "originalName"));

            // When both custom font paths are set, every row gets the normal font asset and
            // selection does not change the weight. Otherwise the current typeface is re-derived
            // as bold for the selected row and normal for the others.
            Typeface tfTypeface = (Globals.fontNormalPath != null && Globals.fontBoldPath != null) ?
                    Typeface.createFromAsset(holder.title.getContext().getAssets(), Globals.fontNormalPath) :
                    Typeface.create(holder.title.getTypeface(), isSelected);

            holder.title.setTypeface(tfTypeface);
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        // The first matching entry wins. A pressed row takes colors[0], a selected row that is not
        // pressed takes colors[1], and any other row falls through to colors[2].
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_selected}
        };

        // In BACKGROUND mode the highlight is the row background, so a selected or pressed row's
        // text uses notSelectedColor to stand out against it. In the other modes the text itself
        // turns selectedColor.
        int[] colors = new int[]{
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? notSelectedColor : selectedColor,
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? notSelectedColor : selectedColor,
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? selectedColor : notSelectedColor,
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? selectedColor : notSelectedColor
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);

        holder.title.setTextColor(colorStateList);

        // The selected row reads "imageHover" and all other rows read "image". A missing image
        // object gives an empty URL, which hides the icon below.
        Object image = ObjectUtils.getObject(item, isSelected == 1 ? "imageHover" : "image");

        final String finalImage = (image != null) ? ObjectUtils.getString(image, "imageUrl") : "";

        if(showMenuItem(presentationType, COMPONENT_TYPE.IMAGE) && !finalImage.isEmpty()) {

            // Each bind gets a fresh token. When a recycled holder is bound again, callbacks from
            // its earlier load see a different tag and leave the icon alone.
            final Object bindToken = new Object();
            holder.icon.setTag(bindToken);

            // fetch only warms Picasso's cache. The icon is loaded, shown and tinted only after
            // that succeeds, and it is hidden on failure.
            Picasso.get().load(finalImage).fetch(new Callback() {
                @Override
                public void onSuccess() {
                    if(holder.icon.getTag() != bindToken) {
                        return;
                    }

                    Picasso.get()
                            .load(finalImage)
                            .fit()
                            .into(holder.icon);

                    holder.icon.setVisibility(View.VISIBLE);

                    // The tint follows the same rules as the text colour; MULTIPLY scales the
                    // image's colours by the chosen colour.
                    if(selectionMode == SideMenu.SelectionMode.BACKGROUND) {
                        holder.icon.setColorFilter(isSelected == 1 ? notSelectedColor : selectedColor, PorterDuff.Mode.MULTIPLY);
                    } else {
                        holder.icon.setColorFilter(isSelected == 1 ? selectedColor : notSelectedColor, PorterDuff.Mode.MULTIPLY);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if(holder.icon.getTag() != bindToken) {
                        return;
                    }
                    holder.icon.setVisibility(View.GONE);
                }
            });

        } else {
            // Clearing the tag makes any callback still pending for this holder return early,
            // instead of showing an icon on a row that hides it.
            holder.icon.setTag(null);
            holder.icon.setVisibility(View.GONE);
        }

        // Shadows the field: in BACKGROUND mode the indicator and background fill use a fixed
        // resource colour instead of selectedColor.
        int selectedColor = selectionMode == SideMenu.SelectionMode.BACKGROUND ? ContextCompat.getColor(holder.itemView.getContext(), R.color.color_no_32) : this.selectedColor;

        Drawable selectedDrawable;

        // Only the selected state is defined. In any other state the drawable draws nothing, so
        // the indicators and background stay empty until the row is selected.
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{ android.R.attr.state_selected }, new ColorDrawable(selectedColor));

        selectedDrawable = stateListDrawable;

        // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same layout in
        // every mode.
        if(selectionMode == SideMenu.SelectionMode.BELLOW) {
            holder.horizontalIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.horizontalIndicator.setVisibility(View.INVISIBLE);
        }

        holder.horizontalIndicator.setBackground(selectedDrawable);

        if(selectionMode == SideMenu.SelectionMode.END) {
            holder.verticalIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.verticalIndicator.setVisibility(View.INVISIBLE);
        }

        holder.verticalIndicator.setBackground(selectedDrawable);

        // Only BACKGROUND mode replaces the row background; other modes leave the current
        // background untouched.
        if(selectionMode == SideMenu.SelectionMode.BACKGROUND) {
            holder.itemView.setBackground(selectedDrawable);
        }

        // This flag drives every state list above: the text colours and the drawable shown by the
        // indicators and background.
        holder.itemView.setSelected(isSelected == 1);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The diff is calculated before the list is changed, because the callback reads the old
     * contents from this.items. Dispatching afterwards sends precise insert, remove and change
     * notifications instead of a full rebind. Rows match by their "id" key and count as unchanged
     * when equals holds.
     */
    public void setItems(final List<Object> items) {

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return SideMenuAdapter.this.items.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Here items is the parameter, meaning the new list, while
                // SideMenuAdapter.this.items is the old one.
                return ObjectUtils.getInt(SideMenuAdapter.this.items.get(oldItemPosition), "id") ==
                        ObjectUtils.getInt(items.get(newItemPosition), "id");
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return SideMenuAdapter.this.items.get(oldItemPosition).equals(items.get(newItemPosition));
            }
        });

        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);

    }

    /**
     * Non-static inner class, so onClick reads the adapter's listener, items and selectedPosition
     * directly.
     */
    public class SideMenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView icon;
        public View horizontalIndicator;
        public View verticalIndicator;

        private SideMenuAdapter adapter;

        public SideMenuItemViewHolder(SideMenuAdapter adapter,
                                      ListItemSideMenuBinding listItemSideMenuBinding) {
            super(listItemSideMenuBinding.getRoot());

            title = listItemSideMenuBinding.menuOptionTitle;
            icon = listItemSideMenuBinding.menuOptionImage;
            horizontalIndicator = listItemSideMenuBinding.horizontalIndicator;
            verticalIndicator = listItemSideMenuBinding.verticalIndicator;

            this.adapter = adapter;

            // The whole row is clickable, not only the title or icon.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION occurs while the holder is being removed or the adapter has pending
            // changes; skipping it avoids indexing items with -1.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                // The listener receives the item, its position and a callback, and the selection
                // moves only when that callback reports success.
                listener.onMenuOptionClicked(items.get(getAdapterPosition()), getAdapterPosition(), success -> {
                    if(success) {

                        Options options = (Options) items.get(getAdapterPosition());

                        // && binds tighter than ||, so "player" only counts together with option
                        // type "livetv", while "signin", "signup" and option type "my_stuff" count
                        // on their own. These clicks succeed without moving the highlight.
                        if(options.getCustomValue().equals("signin") || options.getCustomValue().equals("signup") || options.getOptionType().equals("my_stuff") ||
                                options.getCustomValue().equalsIgnoreCase("player") && options.getOptionType().equalsIgnoreCase("livetv")){
                            return null;
                        }

                        selectedPosition = getAdapterPosition();

                        // A full rebind, so the previously selected row loses its highlight as
                        // well.
                        notifyDataSetChanged();
                    }
                    return null;
                }, false, false);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Notifies the old position before overwriting it and then the new one, so exactly those
        // two rows rebind. For example, moving from 2 to 5 rebinds rows 2 and 5.
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * Sends no notification, so the new mode (like the colour setters below) only applies to rows
     * as they are next bound.
     */
    public void setSelectionMode(SideMenu.SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNotSelectedColor(int notSelectedColor) {
        this.notSelectedColor = notSelectedColor;
    }

    public void setListener(OnMenuOptionClickedListener listener) {
        this.listener = listener;
    }

    public OnMenuOptionClickedListener getListener() {
        return listener;
    }

    /**
     * "icontext" shows both image and text, "icon" shows only the image, and "text" shows only the
     * text, compared case-insensitively. Any other value hides both.
     */
    private boolean showMenuItem(String presentationTypeKey, COMPONENT_TYPE type) {
        return (type.equals(COMPONENT_TYPE.IMAGE) && (presentationTypeKey.equalsIgnoreCase("icon") || presentationTypeKey.equalsIgnoreCase("icontext"))) ||
                (type.equals(COMPONENT_TYPE.TEXT) && (presentationTypeKey.equalsIgnoreCase("text") || presentationTypeKey.equalsIgnoreCase("icontext")));
    }
}
