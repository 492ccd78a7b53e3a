/*
 * Adds start and end margins on top of an ItemDecorator, and its subclasses apply them to the
 * first and last item along one axis. The companion factory builds a base ItemDecorator from a
 * Layout with zero spacing, made vertical when the layout has exactly one column. It then wraps
 * that decorator in the horizontal or vertical variant chosen by the layout's orientation string,
 * using the copy constructors.
 */
package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import kotlin.math.roundToInt
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

open class CarouselDecorator : ItemDecorator {
    protected var startMargin: Int = 0
    /**
     * Initialised from startMargin while that is still 0, so both margins are 0 unless a
     * constructor sets them.
     */
    protected var endMargin: Int = startMargin

    constructor(horizontalMargin: Int, verticalMargin: Int, columns: Int, isVertical: Boolean) : super(
        horizontalMargin,
        verticalMargin,
        columns,
        isVertical
    )

    constructor(
        context: Context,
        horizontalMargin: Int,
        verticalMargin: Int,
        columns: Int,
        isVertical: Boolean,
        startMargin: Int,
        endMargin: Int
    ) : super(context, horizontalMargin, verticalMargin, columns, isVertical) {
        // Only this constructor passes the margins through convertDpToPixel and rounds them; the
        // copy constructors store the values as given.
        this.startMargin = convertDpToPixel(startMargin.toFloat(), context).roundToInt()
        this.endMargin = convertDpToPixel(endMargin.toFloat(), context).roundToInt()
    }

    constructor(other: ItemDecorator, margin: Int) : super(other) {
        this.startMargin = margin
        this.endMargin = margin
    }

    constructor(other: ItemDecorator, startMargin: Int, endMargin: Int) : super(other) {
        this.startMargin = startMargin
        this.endMargin = endMargin
    }

    companion object {
        fun createCarouselDecorator(context: Context, layout: Layout, margin: Int): ItemDecorator {
            var itemDecorator = ItemDecorator(
                context,
                0,
                0,
                layout.columns.toInt(),
                layout.columns.toInt() == 1
            )
            itemDecorator = createCarouselDecorator(layout, itemDecorator, margin)
            return itemDecorator
        }

        fun createCarouselDecorator(
            layout: Layout,
            itemDecorator: ItemDecorator,
            margin: Int
        ): ItemDecorator {
            var newDecorator = itemDecorator
            // Any orientation other than these two exact strings returns the base decorator
            // unwrapped, so no edge margins are added.
            if (layout.orientation == "horizontal") {
                newDecorator = HorizontalCarouselDecorator(newDecorator, margin)
            } else if (layout.orientation == "vertical") {
                newDecorator = VerticalCarouselDecorator(newDecorator, margin)
            }
            return newDecorator
        }
    }
}
