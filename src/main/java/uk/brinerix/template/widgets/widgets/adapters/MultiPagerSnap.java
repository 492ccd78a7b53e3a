package uk.brinerix.template.widgets.widgets.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page-by-page snapping of the multi-item carousels (layout types 2 and 3). On phones the cell in
 * view is centred; on tablets, where two cells share the screen, a cell's start settles at the
 * horizontal margin.
 */
public class MultiPagerSnap extends PagerSnapHelper {

    private int horizontalMargin;
    private boolean isTablet;

    public void attachToRecyclerView(RecyclerView recyclerView, int multiItemLayoutType, int horizontalMargin, boolean isTablet) {
        this.horizontalMargin = horizontalMargin;
        this.isTablet = isTablet;
        attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!isTablet || !layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        return new int[]{layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft() - horizontalMargin, 0};
    }
}
