/*
 * Draws short vertical markers on top of the normal seek bar at chosen progress values. The marker
 * positions and their color come from XML attributes in init, or can be set later through the two
 * properties, whose setters call invalidate so the next onDraw uses the new values. onDraw maps
 * each position to pixels in the same units as max and skips any marker that lies close to the
 * thumb.
 */
package uk.brinerix.template.mvp.player

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

import uk.brinerix.template.R
import uk.brinerix.template.utils.AppUtils

class MarkedSeekBar : AppCompatSeekBar {

    private val paint: Paint = Paint()
    var markersPositions: List<Int> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Holds a resolved color value, not a resource id: init stores the result of
     * ContextCompat.getColor here, and onDraw assigns it straight to paint.color.
     */
    var colorResource: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attributeSet: AttributeSet?) {
        // The one-argument constructor passes null attrs, so every attribute falls back to its
        // default. The markers id defaults to 0, meaning no markers, and the color defaults to
        // R.color.color_no_24.
        val array: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MarkedSeekBar, 0, 0)
        val markersIds = array.getResourceId(
            R.styleable.MarkedSeekBar_markedSeekBarMarkers,
            0
        )
        val colorId = array.getResourceId(
            R.styleable.MarkedSeekBar_markedSeekBarMarkerColor,
            R.color.color_no_24
        )
        array.recycle()

        if (markersIds != 0) {
            val markers = resources.getIntArray(markersIds)
            markersPositions = markers.toList()
        }

        if (colorId != 0) {
            colorResource = ContextCompat.getColor(context, colorId)
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val availableWidth: Int = measuredWidth - paddingStart - paddingEnd
        val availableHeight: Int = measuredHeight - paddingBottom - paddingTop
        // Pixels per progress unit. For example, a 500 px track with max 100 gives 5 px, so a
        // marker at 20 is drawn at paddingStart + 100.
        val barIncrementSize = availableWidth.toFloat() / max.toFloat()
        val y = paddingTop + (availableHeight / 2f).roundToInt()


        val height = AppUtils.convertDpToPixel(4F, context)
        val markerSpace = AppUtils.convertDpToPixel(5F, context)

        // Pixel x of the current progress, using integer math and guarded for max 0. For example,
        // a width of 500, progress 50 and max 100 give paddingLeft + 250.
        val progressBarLeft = paddingLeft + if (max > 0) (availableWidth * progress) / max else 0
        val rightThumb = progressBarLeft + thumbOffset

        markersPositions.forEach {
            val left = paddingStart + it * barIncrementSize
            // A marker spans left..right, one markerSpace wide. It is drawn only if there is a
            // further markerSpace of clearance from the progressBarLeft..rightThumb range on
            // either side.
            val right = left + markerSpace

            // only draw markers that are not covered by the thumb
            if (rightThumb <= left - markerSpace || progressBarLeft >= right + markerSpace) {
                paint.style = Paint.Style.FILL
                paint.color = colorResource
                // Setting the stroke width to the marker width turns the vertical line into a bar
                // 5 dp wide, centred on left and 4 dp tall around y.
                paint.strokeWidth = right - left
                canvas.drawLine(left, (y - height / 2), left, (y + height / 2), paint)
            }
        }
    }
}
