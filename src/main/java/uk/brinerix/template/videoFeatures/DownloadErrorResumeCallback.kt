/*
 * Shared callback for resuming a download that stopped with an error; it ignores the result.
 */
package uk.brinerix.template.videoFeatures

object DownloadErrorResumeCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
