/*
 * Holds the views of one carousel content cell and, when a listener is given, turns taps on the
 * cell and on its optional delete button into listener calls. Each call carries the position from
 * contentPosition, which subtracts one when viewAll is 1. Taps made while the holder has no
 * adapter position are dropped.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;

/**
 * A content cell of a carousel (list_item_carousel). Clicks report the position of the content in
 * the playlist: when the "view all" cell comes first (viewAll == 1) it is one less than the
 * adapter position.
 */
public class CarouselItemViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {

    /**
     * Each view is looked up once in the constructor. findViewById gives null when the inflated
     * layout lacks that id, so any of these fields may be null for a layout variant.
     */
    public ImageView image;
    public ImageView badge;
    public ProgressBar imageLoader;
    public ProgressBar bookmark;
    public TextView insideTitle;
    public TextView subTitle;
    public TextView rating;
    public TextView bellowTitle;
    public TextView bellowSubtitle;
    public LinearLayout bellowContainer;
    public LinearLayout metadataContainer;
    public LinearLayout itemContainer;
    public LinearLayout itemContainerLL;
    public LinearLayout menuContainer;
    public ImageView menuImage;
    public TextView menuName;

    public CarouselItemViewHolder(View view, final OnCarouselItemItemClickedListener onItemClickedListener, final int viewAll) {
        super(view);
        image = view.findViewById(R.id.image);
        badge = view.findViewById(R.id.badge);
        imageLoader = view.findViewById(R.id.imageLoader);
        bookmark = view.findViewById(R.id.bookmark);
        insideTitle = view.findViewById(R.id.inside_title);
        subTitle = view.findViewById(R.id.inside_subtitle);
        rating = view.findViewById(R.id.rating);
        bellowTitle = view.findViewById(R.id.bellow_title);
        bellowSubtitle = view.findViewById(R.id.bellow_subtitle);
        bellowContainer = view.findViewById(R.id.bellow_title_container);
        metadataContainer = view.findViewById(R.id.metada_container);
        itemContainer = view.findViewById(R.id.item_container);
        itemContainerLL = view.findViewById(R.id.item_container_ll);
        menuContainer = view.findViewById(R.id.menu_container);
        menuImage = view.findViewById(R.id.menu_image_iv);
        menuName = view.findViewById(R.id.menu_name_tv);

        // No listener means the cell takes no clicks.
        if (onItemClickedListener == null) return;
        // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is unbound or being
        // removed, so such taps call nothing.
        view.setOnClickListener(v -> {
            if (getAdapterPosition() >= 0) onItemClickedListener.onItemClicked(contentPosition(viewAll));
        });
        view.setOnLongClickListener(v -> {
            // Returning false leaves the long press unhandled. Returning true after the callback
            // consumes it, so the plain click listener does not fire as well.
            if (getAdapterPosition() < 0) return false;
            onItemClickedListener.onItemLongClicked(contentPosition(viewAll));
            return true;
        });
        // The delete button is optional: only layouts that contain it get the delete callback.
        View deleteButton = view.findViewById(R.id.delete_bt_container_ll);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0) onItemClickedListener.onItemDeleteButtonClicked(contentPosition(viewAll));
            });
        }
    }

    /**
     * viewAll is fixed when the holder is made. With viewAll 1, the cell at adapter position 3
     * reports 2; with any other value it reports 3.
     */
    private int contentPosition(int viewAll) {
        return viewAll == 1 ? getAdapterPosition() - 1 : getAdapterPosition();
    }

    public interface OnCarouselItemItemClickedListener {
        void onItemClicked(int position);

        void onItemLongClicked(int position);

        void onItemDeleteButtonClicked(int position);

        void onSearchItemClicked();
    }
}
