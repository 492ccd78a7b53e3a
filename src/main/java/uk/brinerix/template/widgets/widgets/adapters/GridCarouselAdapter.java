/*
 * Wraps the multi-item adapter and maps each position onto one of its cells. An optional header
 * takes position 0, and an infinite carousel wraps positions round with a modulo over the real
 * cell count. getItemCount, getItemViewType and onBindViewHolder all apply that mapping before
 * they call the superclass. After the superclass binds a cell, every tile is resized to the grid
 * size and the background and delete-button options are applied. A sliding carousel always gives
 * the superclass one column, in the constructor and in update alike. update stores this class's
 * own options first and then passes the rest to the inherited update.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter.ViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder.OnCarouselViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.listeners.CustomScrollListener;

/**
 * Adapter of a plain grid or carousel: every tile has the size worked out from the grid width and
 * the column count (a sliding carousel shows one tile a page), cells are drawn as the multi-item
 * adapter draws them, and an optional header cell comes first. An infinite carousel repeats its
 * contents a thousand times, so it can start in the middle and scroll either way.
 */
public class GridCarouselAdapter extends MultiItemAdapter {

    /**
     * Returned only for position 0, and only when addHeader is set.
     */
    private static final int TYPE_HEADER = 2;
    /**
     * For example, 5 cells and a header give 5 × 1000 + 1 = 5001 positions.
     */
    private static final int INFINITE_REPEATS = 1000;

    private final boolean isInfinite;
    private final boolean isSliding;
    private final boolean addHeader;
    private final int itemBackgroundColor;
    /**
     * These options are read in onBindViewHolder; belowTitleBackground and displayDeleteButton are
     * not passed to the superclass.
     */
    private int belowTitleBackground;
    private boolean displayDeleteButton;
    private boolean displayMetadataBellow;

    public GridCarouselAdapter(Context context, Playlist playlist, VideoFeaturesView videoFeaturesView,
                               int layout, int placeholder, int viewAllPosition,
                               int viewAllTextColor, int insideTitleTextColor, int insideSubtitleTextColor,
                               float viewAllTextSize, float insideTitleTextSize, String viewAllText, float bookmarkHeight,
                               int orientation, float columns, float imageRatio,
                               CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener,
                               OnCarouselViewAllClickedListener onViewAllClickedListener, int horizontalSpacing,
                               int insideTitleBackground, int belowTitleBackground, int bookmarkColor, boolean displayImageLoader,
                               int viewAllBackgroundColor, boolean displayBookmarks, boolean displayAssetTitle,
                               boolean displayAssetRating, boolean displayMetadataBellow, boolean displayDeleteButton,
                               String scaleType, RecyclerView recyclerView, CustomScrollListener.OnLoadMoreListener onLoadMoreListener,
                               boolean isSliding, boolean isInfinite, int itemBackgroundColor,
                               WidgetAccessibilityIDs widgetAccessibilityIDs, boolean addHeader) {
        // isSliding ? 1 : columns gives a sliding carousel one tile a page whatever columns says.
        super(context, playlist, videoFeaturesView, layout, placeholder, viewAllPosition, viewAllTextColor,
                insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText,
                bookmarkHeight, orientation, isSliding ? 1 : columns, imageRatio, onItemClickedListener,
                onViewAllClickedListener, horizontalSpacing, insideTitleBackground, bookmarkColor, displayImageLoader,
                viewAllBackgroundColor, displayBookmarks, displayAssetTitle, displayAssetRating, displayMetadataBellow,
                scaleType, recyclerView, 0, onLoadMoreListener, widgetAccessibilityIDs);
        this.isInfinite = isInfinite;
        this.isSliding = isSliding;
        this.addHeader = addHeader;
        this.itemBackgroundColor = itemBackgroundColor;
        this.belowTitleBackground = belowTitleBackground;
        this.displayDeleteButton = displayDeleteButton;
        this.displayMetadataBellow = displayMetadataBellow;
    }

    public void update(Context context, Playlist playlist, VideoFeaturesView videoFeaturesView,
                       int layout, int placeholder, int viewAllPosition,
                       int viewAllTextColor, int insideTitleTextColor, int insideSubtitleTextColor,
                       float viewAllTextSize, float insideTitleTextSize, String viewAllText, float bookmarkHeight,
                       int orientation, float columns, float imageRatio,
                       CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener,
                       OnCarouselViewAllClickedListener onViewAllClickedListener, int horizontalSpacing,
                       int insideTitleBackground, int belowTitleBackground, int bookmarkColor, boolean displayImageLoader,
                       int viewAllBackgroundColor, boolean displayBookmarks, boolean displayAssetTitle,
                       boolean displayAssetRating, boolean displayMetadataBellow, boolean displayDeleteButton,
                       String scaleType, RecyclerView recyclerView, WidgetAccessibilityIDs widgetAccessibilityIDs) {
        // The options are stored first, so they are in place before the inherited update runs.
        this.belowTitleBackground = belowTitleBackground;
        this.displayDeleteButton = displayDeleteButton;
        this.displayMetadataBellow = displayMetadataBellow;
        // The argument list here is the multi-item adapter's, so the call goes to the inherited
        // update and not back to this method.
        update(context, playlist, videoFeaturesView, layout, placeholder, viewAllPosition, viewAllTextColor,
                insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText,
                bookmarkHeight, orientation, isSliding ? 1 : columns, imageRatio, onItemClickedListener, onViewAllClickedListener,
                horizontalSpacing, insideTitleBackground, bookmarkColor, displayImageLoader, viewAllBackgroundColor,
                displayBookmarks, displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType, recyclerView,
                0, widgetAccessibilityIDs);
    }

    /** The position among the multi-item adapter's cells (contents and view-all) shown at position. */
    private int cellPosition(int position) {
        // Example: with a header and 5 infinite cells, position 13 gives cell 12 and then 12 % 5 =
        // 2.
        int cell = addHeader ? position - 1 : position;
        int cells = super.getItemCount();
        // The check on cells > 0 avoids a modulo by zero when the playlist is empty.
        return isInfinite && cells > 0 ? cell % cells : cell;
    }

    @Override
    public int getItemCount() {
        int cells = super.getItemCount();
        // The header adds one position whether or not the carousel is infinite.
        return (isInfinite ? cells * INFINITE_REPEATS : cells) + (addHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (addHeader && position == 0) return TYPE_HEADER;
        // A header at position 0 gets its own type and is never passed to the superclass.
        return super.getItemViewType(cellPosition(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_carousel_header, parent, false);
            // The header is a bare holder with no data; onBindViewHolder returns before binding
            // it.
            return new ViewHolder<Contents>(header);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Contents> holder, int position) {
        // The header keeps its layout as inflated and is not resized.
        if (addHeader && position == 0) return;
        super.onBindViewHolder(holder, cellPosition(position));
        // Every tile takes the grid size, in place of the multi-item pattern of large and small
        // tiles; metadata below the image adds to the height.
        holder.itemView.getLayoutParams().width = getItemWidth();
        // WRAP_CONTENT lets the text below the image make the cell taller than the image.
        holder.itemView.getLayoutParams().height = displayMetadataBellow ? ViewGroup.LayoutParams.WRAP_CONTENT : getItemHeight();
        if (holder instanceof CarouselItemViewHolder) {
            CarouselItemViewHolder cell = (CarouselItemViewHolder) holder;
            // The image keeps the exact grid size even when the cell wraps its content.
            cell.image.getLayoutParams().width = getItemWidth();
            cell.image.getLayoutParams().height = getItemHeight();
            // A colour of 0 counts as unset and keeps the layout's own background.
            if (cell.bellowContainer != null && belowTitleBackground != 0) cell.bellowContainer.setBackgroundColor(belowTitleBackground);
            if (cell.itemContainer != null && itemBackgroundColor != 0) cell.itemContainer.setBackgroundColor(itemBackgroundColor);
            // Looked up by id; layouts without this container skip the step.
            View deleteButton = cell.itemView.findViewById(R.id.delete_bt_container_ll);
            if (deleteButton != null) deleteButton.setVisibility(displayDeleteButton ? View.VISIBLE : View.GONE);
        }
    }
}
