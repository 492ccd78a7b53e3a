package uk.brinerix.multiplayerview.data.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL

/**
 * An image of a video: its address, and the file it is kept in for offline use once saved.
 */
data class ImageData(val resizeUrl: String?, var localPath: String? = null) {

    /**
     * Loads the image off the main thread and hands it to [onResult] on the main thread (null when
     * it cannot be read). [preferLocal] reads the saved file first when there is one.
     */
    fun loadBitmap(preferLocal: Boolean, onResult: (Bitmap?) -> Unit) {
        Thread {
            val bitmap = runCatching {
                val file = localPath?.let { File(it) }?.takeIf { preferLocal && it.exists() }
                if (file != null) BitmapFactory.decodeFile(file.path)
                else resizeUrl?.let { URL(it).openStream().use(BitmapFactory::decodeStream) }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post { onResult(bitmap) }
        }.start()
    }
}
