/*
 * Callback that puts the given bitmap into its ImageView, falling back to the placeholder banner
 * resource, decoded on each call, whenever it receives null.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import uk.brinerix.template.R

class CollectionThumbnailSetter(
    private val imageView: ImageView,
    private val context: Context
): (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap ?: BitmapFactory.decodeResource(context.resources, R.drawable.placeholder_banner))
    }
}
