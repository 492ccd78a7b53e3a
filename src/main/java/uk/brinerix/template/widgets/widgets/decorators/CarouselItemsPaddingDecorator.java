package uk.brinerix.template.widgets.widgets.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies fixed spacing around carousel items, with optional outer margins on the first and last
 * item. A value of -1 leaves that side untouched.
 */
public class CarouselItemsPaddingDecorator extends RecyclerView.ItemDecoration {

    private final int mLeftSpacing;
    private final int mTopSpacing;
    private final int mRightSpacing;
    private final int mBottomSpacing;
    private final int mMargin;


    /**
     * Constructor of {@link CarouselItemsPaddingDecorator}
     *
     * @param leftSpacing   Insert custom padding
     * @param topSpacing    Insert custom padding
     * @param rightSpacing  Insert custom padding
     * @param bottomSpacing Insert custom padding
     * @param margin        Insert custom margin
     *                      <p>Pass -1 If you want to keep the design's paddings/margins
     *                      (defined inside the layout XML file)</p>
     */
    @SuppressWarnings("SameParameterValue")
    public CarouselItemsPaddingDecorator(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing, int margin) {
        mLeftSpacing = leftSpacing;
        mTopSpacing = topSpacing;
        mRightSpacing = rightSpacing;
        mBottomSpacing = bottomSpacing;
        mMargin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //Insert paddings
        if (mLeftSpacing != -1 && outRect.left <= 0)
            outRect.left = mLeftSpacing;

        if (mRightSpacing != -1 && outRect.right <= 0)
            outRect.right = mRightSpacing;

        if (mTopSpacing != -1 && outRect.top <= 0)
            outRect.top = mTopSpacing;

        if (mBottomSpacing != -1 && outRect.bottom <= 0)
            outRect.bottom = mBottomSpacing;

        //Insert margin
        if (mMargin != -1) {
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.right = mMargin;
            }
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = mMargin;
            }
        }
    }
}
