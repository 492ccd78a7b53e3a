/*
 * Shared callback for resuming a paused download; it ignores the result.
 */
package uk.brinerix.template.videoFeatures

object DownloadPausedResumeCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
