/*
 * Spaces RecyclerView items by giving each one half of a horizontal margin on its left and right
 * and, in vertical mode, half of a vertical margin on its top and bottom, so two neighbouring
 * items together show the full margin between them. Margins come either in dp, turned into pixels
 * from the screen density, or directly in pixels, and a third constructor copies another
 * instance's settings.
 */
package uk.brinerix.template.widgets.widgets.decorators;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorator extends RecyclerView.ItemDecoration {
    private int horizontalMarginPx;
    private int verticalMarginPx;
    private int columns;
    private boolean isVertical;

    public ItemDecorator(Context context, int horizontalMarginDp, int verticalMarginDp, int columns, boolean isVertical) {
        this.horizontalMarginPx = Math.round(convertDpToPixel(horizontalMarginDp, context));
        this.verticalMarginPx = Math.round(convertDpToPixel(verticalMarginDp, context));
        // Column count is clamped to at least 1, so zero or negative input becomes 1.
        this.columns = Math.max(1, columns);
        this.isVertical = isVertical;
    }

    public ItemDecorator(int horizontalMarginPx, int verticalMarginPx, int columns, boolean isVertical) {
        this.horizontalMarginPx = horizontalMarginPx;
        this.verticalMarginPx = verticalMarginPx;
        this.columns = Math.max(1, columns);
        this.isVertical = isVertical;
    }

    public ItemDecorator(ItemDecorator itemDecorator) {
        this.horizontalMarginPx = itemDecorator.horizontalMarginPx;
        this.verticalMarginPx = itemDecorator.verticalMarginPx;
        this.columns = itemDecorator.columns;
        this.isVertical = itemDecorator.isVertical;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160 dpi, so 16 dp on a 480 dpi screen gives 16 * 3 = 48 px, which the
        // constructor then rounds.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public int getItemPosition(View view) {
        // The position comes from the view's RecyclerView layout params, so the view must be a
        // child of a RecyclerView for this cast to hold.
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
    }

    public int getItemCount(RecyclerView parent) {
        try {
            // A RecyclerView with no adapter is counted as empty.
            return parent.getAdapter().getItemCount();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isVertical) {
            //apply vertical margins always
            outRect.top = verticalMarginPx / 2;
            // Integer halving drops an odd pixel: a 15 px margin gives 7 px per side, so 14 px
            // between two items.
            outRect.bottom = verticalMarginPx / 2;
            //apply horizontal margin
            outRect.right = horizontalMarginPx / 2;
            outRect.left = horizontalMarginPx / 2;
        } else {
            //no top and bottom offset in horizontal mode
            //apply horizontal margin
            outRect.right = horizontalMarginPx / 2;
            outRect.left = horizontalMarginPx / 2;
        }
    }
}
