package uk.brinerix.template.widgets.widgets.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: a gap under every item but the last, plus outer margins on the first and
 * last item. Any value of -1 leaves that offset untouched.
 */
public class VerticalListItemDecorator extends RecyclerView.ItemDecoration {

    private final int mVerticalSpacing;
    private final int mTopMargin;
    private final int mBottomMargin;
    private final int mLeftMargin;
    private final int mRightMargin;


    /**
     * Constructor of {@link VerticalListItemDecorator}
     *
     * @param verticalSpacing The space between elements in the list
     * @param topMargin       ("marginTop" padding to the list)
     * @param bottomMargin    ("marginBottom" padding to the list)
     * @param leftMargin      ("marginLeft" padding to the list)
     * @param rightMargin     ("marginRight" padding to the list)
     *                        <p>Pass -1 If you want to keep the design's paddings/margins
     *                        (defined inside the layout XML file)</p>
     */
    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public VerticalListItemDecorator(int verticalSpacing, int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
        mVerticalSpacing = verticalSpacing;
        mTopMargin = topMargin;
        mBottomMargin = bottomMargin;
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no spacing here; its bottom is set by mBottomMargin below.
        if (mVerticalSpacing != -1) {
            if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = mVerticalSpacing;
            }
        }

        // With a single item, that item is both first and last, so it receives both the top and
        // the bottom margin.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            if (mBottomMargin != -1) {
                outRect.bottom = mBottomMargin;
            }
        }

        if (parent.getChildAdapterPosition(view) == 0) {
            if (mTopMargin != -1) {
                outRect.top = mTopMargin;
            }
        }

        // Left and right margins go on every item, not only on the outer ones.
        if (mLeftMargin != -1) {
            outRect.left = mLeftMargin;
        }
        if (mRightMargin != -1) {
            outRect.right = mRightMargin;
        }
    }
}
