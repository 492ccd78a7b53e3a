package uk.brinerix.template.mvp.details;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the vertically stacked full buttons of the details screen: every button but the
 * first gets the spacing above it.
 */
public class VerticalFullButtonItemDecorator extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;

    public VerticalFullButtonItemDecorator(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = verticalSpacing;
        }
    }
}
