/*
 * Holds the GridCarousel found by id inside a row view, plus an optional layout type for lists
 * that mix several row layouts.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public class GridCarouselViewHolder extends RecyclerView.ViewHolder {

    public GridCarousel gridCarousel;
    /**
     * Stays -1 with the two-argument constructor; only the three-argument constructor records a
     * type.
     */
    public int multiItemLayoutType = -1;

    public GridCarouselViewHolder(View itemView, RecyclerView.RecycledViewPool viewPool) {
        super(itemView);

        gridCarousel = itemView.findViewById(R.id.grid_carousel);
    }

    public GridCarouselViewHolder(View itemView, RecyclerView.RecycledViewPool viewPool, int multiItemLayoutType) {
        super(itemView);

        gridCarousel = itemView.findViewById(R.id.grid_carousel);
        this.multiItemLayoutType = multiItemLayoutType;
    }
}
