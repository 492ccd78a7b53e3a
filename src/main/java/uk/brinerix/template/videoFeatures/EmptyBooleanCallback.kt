package uk.brinerix.template.videoFeatures

/**
 * Shared no-op for callers that ignore the Boolean result.
 */
val emptyBooleanCallback = EmptyBooleanCallback()
class EmptyBooleanCallback : (Boolean) -> Unit {

    override fun invoke(hasDeletedAllSeasons: Boolean) {/*Doing nothing*/}

}
