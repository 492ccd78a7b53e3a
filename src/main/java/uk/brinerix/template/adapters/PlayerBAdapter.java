/*
 * Shows a list of PlayerContent items as fixed-size tiles. Each tile is sized from the screen
 * height and the Layout's row count, gets its thumbnail through Picasso, and reports taps to a
 * click listener. Selection lives in two places: each item's own selected flag and the adapter's
 * selectedPosition. select, clearAllSelection and the tap-driven expandDescriptionContent update
 * both and notify the rows they touch. Binding the last item asks the OnLoadMoreListener for more,
 * and addItems appends that page. scrollToPositionPos needs onAttachedToRecyclerView to have run
 * first, and it scrolls to the value last given to setScrollPosition.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerBBinding;
import uk.brinerix.template.listeners.OnLoadMoreListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class PlayerBAdapter extends RecyclerView.Adapter<PlayerBAdapter.ViewHolder> implements BasePlayerAdapter
{

    /**
     * Held by reference and not copied, so addItems and the selection methods change the caller's
     * list in place.
     */
    private ArrayList<PlayerContent> items;
    private OnLoadMoreListener onLoadMoreListener;
    private PlayerAAdapter.PlayerItemsClickListener listener;
    private PlayerRelatedAccessibilityIDs accessibilityIDs;
    private BasePresenter presenter;
    private Layout layout;
    /**
     * Written by every onCreateViewHolder call and shared by all holders; bind reuses them to
     * request a thumbnail of matching size.
     */
    private int width, height;
    private boolean showAssetDescription = false;
    /**
     * 0 picks the vertical description container at the tile's own width. Any other value picks
     * the horizontal container scaled by it: a 300 px tile with 1.5 gives a 450 px container.
     */
    private double assetDescriptionSize;
    /**
     * Starts at 0 even though no item is flagged, so until select or clearAllSelection runs, a tap
     * on item 0 counts as already selected and does not expand. -1 means no selection.
     */
    private int selectedPosition = 0;
    private int scrollToPosition = 0;
    private RecyclerView mRecyclerView;

    public PlayerBAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener, BasePresenter presenter, Layout layout,
                          OnLoadMoreListener onLoadMoreListener, PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.onLoadMoreListener = onLoadMoreListener;
        this.accessibilityIDs = accessibilityIDs;
    }

    /**
     * Only this constructor turns on the description panel; the other leaves showAssetDescription
     * false.
     */
    public PlayerBAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener, BasePresenter presenter, Layout layout,
                          OnLoadMoreListener onLoadMoreListener, boolean bShowAssetDescription, double assetDescriptionSize,
                          PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this(items, listener, presenter, layout, onLoadMoreListener, accessibilityIDs);
        this.showAssetDescription = bShowAssetDescription;
        this.assetDescriptionSize = assetDescriptionSize;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only for scrollToPositionPos, which dereferences it.
        mRecyclerView = recyclerView;
    }


    @Override
    public void addItems(List<PlayerContent> items)
    {
        // Read before addAll so the inserted range starts at the old end: 10 items plus 5 new
        // notifies 5 inserts from position 10.
        int previousSize = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(previousSize, items.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        // getRealMetrics reports the full physical display, system bars included, so tiles divide
        // the whole screen height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)parent.getContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRealMetrics(displayMetrics);

        // COMPLEX_UNIT_PX returns the value unchanged, so the layout spacing is taken as raw
        // pixels and the cast drops any fraction.
        int elementVerticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, layout.getElementVerticalSpacing(), displayMetrics);

        // A 1920 px display with 3 rows and 20 px spacing gives height 620; width then follows
        // from the aspect ratio, for example 620 × 16/9 ≈ 1102.
        height = (int) (displayMetrics.heightPixels / layout.getRows()) - elementVerticalSpacing;
        width =  (int) (height * layout.getAssetsFormatRatio());

        ListItemPlayerBBinding binding = ListItemPlayerBBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (showAssetDescription) {
            View horizontalLinear;
            // Only one of the two description containers is sized, depending on
            // assetDescriptionSize; the image gets the tile size on both branches.
            if (assetDescriptionSize == 0)
                horizontalLinear = binding.assetDescriptionVerticalLayoutContainer.verticalLayout;
            else
                horizontalLinear = binding.assetDescriptionHorizontalLayoutContainer.horizontalLayout;
            horizontalLinear.getLayoutParams().width = (int) Math.round(width *
                                                                        (assetDescriptionSize == 0 ? 1 : assetDescriptionSize));
            horizontalLinear.getLayoutParams().height = height;
            binding.image.getLayoutParams().width = width;
            binding.image.getLayoutParams().height = height;
        } else {
            binding.image.getLayoutParams().width = width;
            binding.image.getLayoutParams().height = height;
        }

        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).topMargin = elementVerticalSpacing / 2;

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Acts only when descriptions are shown and a different item was tapped. It clears the old
     * flag if selectedPosition is in range (so -1 is skipped), flags the new item if it is in
     * range, and notifies both rows so they rebind with the new state.
     */
    private void expandDescriptionContent(int clickedItemIndex) {
        if (showAssetDescription && selectedPosition != clickedItemIndex) {
            //deselect old item that was selected
            if (items.size() > selectedPosition && selectedPosition >= 0) {
                items.get(selectedPosition).setSelected(false);
                notifyItemChanged(selectedPosition);
            }

            //select description content of the item that was clicked
            if (items.size() > clickedItemIndex) {
                items.get(clickedItemIndex).setSelected(true);
                selectedPosition = clickedItemIndex;
                notifyItemChanged(clickedItemIndex);
            }
        }
    }

    /**
     * Clears only the first flagged item it finds, because the loop breaks after one. It then
     * flags the position if it lies in range, so -1 or an out-of-range position just clears the
     * selection.
     */
    public void select(int position)
    {
        // deselect
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isSelected())
            {
                items.get(i).setSelected(false);
                selectedPosition = -1;
                notifyItemChanged(i);

                break;
            }
        }

        // select
        if (position > -1 && position < items.size())
        {
            items.get(position).setSelected(true);
            selectedPosition = position;
            notifyItemChanged(position);
        }

    }

    /**
     * The model flags and rows are updated, and selectedPosition is reset to -1 for none.
     */
    public void clearAllSelection()
    {
        selectedPosition = -1;
        int index = 0;
        // Unlike select, this walks every item, so any number of flags are cleared. index tracks
        // the position that notifyItemChanged needs.
        for (PlayerContent content : items)
        {
            if (content.isSelected())
            {
                content.setSelected(false);
                notifyItemChanged(index);
            }
            index++;
        }
    }

    public void setScrollPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    public void scrollToPositionPos() {
        // post defers the scroll until the view's pending layout work has run.
        mRecyclerView.post(() -> mRecyclerView.scrollToPosition(scrollToPosition));
    }

    /**
     * Inner class, so bind reads the adapter's width, height, selection and listener fields
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private ListItemPlayerBBinding binding;

        public ViewHolder(ListItemPlayerBBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PlayerContent item)
        {

            // Fires whenever the last position is bound, which includes rebinds of that row after
            // notifyItemChanged.
            if (getAdapterPosition() == (items.size() - 1) && onLoadMoreListener != null)
                onLoadMoreListener.loadMore();

            // Uses the tile size from the latest onCreateViewHolder so the server image matches
            // the view.
            String thumbnailUrl = ImageUtils.getResizeImageUrl(item.getThumbnail(), width, height,
                    layout.getImageResizeType());

            // Picasso rejects an empty path; a non-empty dummy makes it fall back to the placeholder
            if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
                thumbnailUrl = "not empty :P";
            }

            Picasso.get().load(thumbnailUrl).placeholder(R.drawable.placeholder_featured).into(binding.image);
            binding.setPlayerContent(item);
            binding.setAccessibilityIDs(accessibilityIDs);
            // Replaced on every bind so it captures the current item. The position is read at tap
            // time and taps are ignored once the holder has no position.
            binding.getRoot().setOnClickListener((v) -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // The description is expanded before play is called, so the row is already marked
                // selected when the listener runs.
                if (showAssetDescription && selectedPosition != getAdapterPosition()) {
                    expandDescriptionContent(getAdapterPosition());
                }
                if (listener != null)
                    listener.play(getAdapterPosition(), item.getAssetId());
            });
            binding.assetDescriptionHorizontalLayoutContainer.setOnNowText(presenter.loadString(binding.getRoot()
                    .getContext().getString(R.string.epg_watch)));

            Scheduling livePackage = null;
            // Searches for the first live Scheduling entry only on live channels with descriptions
            // on; later entries are not examined.
            if (item.isLiveChannel() && showAssetDescription) {
                for (Scheduling scheduling : item.getScheduling()) {
                    if (scheduling.isLive()) {
                        livePackage = scheduling;
                        break;
                    }
                }
                if (livePackage != null) {
                    binding.setScheduling(livePackage);
                    binding.setStartEndTime(livePackage.getStartEndTimeWithHifen());
                    binding.setOnNowText(presenter.loadString(itemView
                            .getContext().getString(R.string.epg_watch)));
                }
            }
            // True only when descriptions are on and a live entry was found.
            binding.setShowAssetDescription(!(!showAssetDescription || livePackage == null));
            binding.setAssetDirection(assetDescriptionSize);
            // Drives the row container's selected drawable state from the item's flag.
            binding.contentContainerRl.setSelected(item.isSelected());
        }
    }
}
