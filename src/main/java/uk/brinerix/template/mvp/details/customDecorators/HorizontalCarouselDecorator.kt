/*
 * Keeps the spacing from ItemDecorator, then replaces the left offset of the first item with
 * startMargin and the right offset of the last item with endMargin. Every constructor here fixes
 * the base orientation flag to false.
 */
package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

class HorizontalCarouselDecorator : CarouselDecorator {
    constructor(
        context: Context,
        horizontalMargin: Int,
        verticalMargin: Int,
        columns: Int,
        startMargin: Int,
        endMargin: Int
    ) : super(
        context,
        horizontalMargin,
        verticalMargin,
        columns,
        false,
        startMargin,
        endMargin
    )

    constructor(horizontalMargin: Int, verticalMargin: Int, columns: Int) : super(
        horizontalMargin,
        verticalMargin,
        columns,
        false
    )

    constructor(other: ItemDecorator, startMargin: Int, endMargin: Int) : super(other, startMargin, endMargin)

    constructor(other: ItemDecorator, margin: Int) : super(other, margin)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Runs first so that the edge margins below replace the base left and right offsets
        // instead of being replaced by them.
        super.getItemOffsets(outRect, view, parent, state)

        val position: Int = getItemPosition(view)
        val count = getItemCount(parent)

        // left edge
        if (position == 0) {
            outRect.left = startMargin
        }
        // right edge
        if (position == count - 1) {
            outRect.right = endMargin
        }
    }
}
