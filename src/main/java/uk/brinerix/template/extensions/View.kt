/*
 * Small View helpers: hit-testing a screen point, recolouring the first two GradientDrawable
 * children of a StateListDrawable background, boolean visibility properties, and a one-shot global
 * layout callback. The background setters read the children through getBackgroundStates, and they
 * do nothing when the background is not a state list.
 */
package uk.brinerix.template.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.brinerix.template.R

fun View.isPointInsideView(
    x: Float,
    y: Float
): Boolean {
    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]

    // The point is compared against the view's on-screen position, and the edges count as outside.
    // For a view at x 100 with width 50, 100.5 is accepted but 100 and 150 are not.
    return x > viewX && x < viewX + width && y > viewY && y < viewY + height
}

fun View.getBackgroundStates(): Array<Drawable> {
    val drawable = this.background as? StateListDrawable ?: return arrayOf()
    val drawableContainerState = drawable.constantState as DrawableContainer.DrawableContainerState
    return drawableContainerState.children
}

fun View.setStroke(
    @ColorRes colorRes: Int,
    stroke: Int = context.resources.getDimensionPixelSize(R.dimen.indicator_stroke)
) {
    // Child 0 is the one setBackgroundSelectedStateColor changes, and child 1 is the one
    // setBackgroundNotSelectedStateColor changes. Both get the same stroke width and colour.
    this.getBackgroundStates().takeIf {
        it.isNotEmpty() && it.size >= 2
    }?.apply {
        (this[0] as GradientDrawable)
            .setStroke(
                stroke,
                ContextCompat.getColor(context, colorRes)
            )
        (this[1] as GradientDrawable)
            .setStroke(
                stroke,
                ContextCompat.getColor(context, colorRes)
            )
    }
}

fun View.setBackgroundSelectedStateColor(
    @ColorRes colorRes: Int
) {
    this.getBackgroundStates().takeIf {
        it.isNotEmpty()
    }?.apply {
        (this[0] as GradientDrawable)
            .setColor(
                ContextCompat.getColor(context, colorRes)
            )
    }
}

fun View.setBackgroundNotSelectedStateColor(
    @ColorRes colorRes: Int
) {
    this.getBackgroundStates().takeIf {
        it.isNotEmpty() && it.size >= 2
    }?.apply {
        (this[1] as GradientDrawable)
            .setColor(
                ContextCompat.getColor(context, colorRes)
            )
    }
}

fun View.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.setVisible(value: Boolean) {
    // Setting false hides the view with GONE, not INVISIBLE, and the isGone setter routes
    // through here.
    visibility = if(value) View.VISIBLE else View.GONE
}

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        setVisible(!value)
    }

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        // Clearing isInvisible always makes the view VISIBLE, even if it was GONE.
        visibility = if(value) View.INVISIBLE else View.VISIBLE
    }

fun View.addViewObserver(function: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before running, so function runs once, after the
                // next layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function()
            }
        }
    )
}
