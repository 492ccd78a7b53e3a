/*
 * Adds BasePresenter helpers that choose the screen orientation and fill image views from the
 * presenter's settings. Tablets get sensor landscape and the vertical background image; other
 * devices get sensor portrait and the horizontal one.
 */
package uk.brinerix.template.mvp.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.widget.ImageView
import com.squareup.picasso.Picasso
import uk.brinerix.template.App
import uk.brinerix.template.widgets.utils.ImageUtils

fun BasePresenter.getOrientation() = if (App.isTablet) {
    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
} else {
    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

fun BasePresenter.setLogo(imageView: ImageView) {
    // A missing logo URL falls back to an empty string, which is still passed to the resizer.
    val url = getAppSettings()?.logoImage?.url ?: ""

    ImageUtils.getResizeImageUrl(imageView, url) { resizedUrl: String ->
        Picasso.get().load(resizedUrl).into(imageView)
        null
    }
}

fun BasePresenter.setBackground(imageView: ImageView) {
    if (isBackgroundImage()){
        if (App.isTablet) {
            uk.brinerix.template.utils.ImageUtils.setImage(
                    imageView,
                    getBackground().verticalImage.getUrlVertical(),
                    false
            )
        } else {
            uk.brinerix.template.utils.ImageUtils.setImage(
                    imageView,
                    getBackground().horizontalImage.getUrlHorizontal(),
                    false
            )
        }
    } else {
        // With no background image, the colour string is parsed instead; Color.parseColor throws
        // IllegalArgumentException on an unknown format.
        imageView.setBackgroundColor(Color.parseColor(getBackground().backgroundColor))
    }
}
