package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import com.google.android.exoplayer2.drm.UnsupportedDrmException
import java.util.UUID

/**
 * DRM scheme names as stream params give them.
 */
object DemoUtil {
    private val WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    private val PLAYREADY = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95")
    private val CLEARKEY = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e")

    /** The scheme's UUID, from its name ("widevine", "playready", "clearkey") or the UUID itself. */
    @JvmStatic
    @Throws(UnsupportedDrmException::class)
    fun getDrmUuid(drmScheme: String?): UUID = when (drmScheme?.lowercase()) {
        "widevine" -> WIDEVINE
        "playready" -> PLAYREADY
        "clearkey" -> CLEARKEY
        else -> runCatching { UUID.fromString(drmScheme) }.getOrNull()
            ?: throw UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME)
    }
}
