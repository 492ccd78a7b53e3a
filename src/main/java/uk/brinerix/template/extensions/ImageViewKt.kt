/*
 * Loads a URL into an ImageView through Picasso, showing the placeholder drawable while loading
 * and again if loading fails.
 */
package uk.brinerix.template.extensions

import android.widget.ImageView
import com.squareup.picasso.Picasso
import uk.brinerix.template.R
import uk.brinerix.template.widgets.utils.ImageUtils

fun ImageView.loadImage(imageUrl: String?, placeholder: Int = R.drawable.placeholder_featured) {
    // A null or empty URL returns early and leaves whatever image the view already shows.
    if (imageUrl.isNullOrEmpty()) return
    ImageUtils.getResizeImageUrl(this, imageUrl) { resizeUrl ->
        Picasso.get()
            .load(resizeUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(this)
        null
    }
}
