package uk.brinerix.template.videoFeatures.downloads

/**
 * One stateless instance serves every delete request.
 */
object DeleteItemCallback: (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The deletion result is ignored.
    }
}
