/*
 * Adds a top gap above the first row of a RecyclerView and none above any other row. The gap size
 * is fixed when the decorator is constructed.
 */
package uk.brinerix.template.mvp.player;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlayerBItemDecorator extends RecyclerView.ItemDecoration
{
    private int topMargin;

    public PlayerBItemDecorator(int topMargin)
    {
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {

        // The position comes from the child's layout params. With topMargin 16, position 0 gets 16
        // px above it and positions 1, 2 and so on get 0.
        boolean isFirstItem = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() == 0;
        boolean isLastItem;

        if (parent != null && parent.getAdapter() != null)
        {
            isLastItem = parent.getAdapter().getItemCount() - 1 == ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        }

        if (!isFirstItem)
        {
            outRect.top = 0;
        }
        else
        {
            outRect.top = topMargin;
        }
    }
}
