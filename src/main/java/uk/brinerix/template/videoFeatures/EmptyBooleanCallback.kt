/*
 * Shared (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package uk.brinerix.template.videoFeatures

/**
 * Shared no-op for callers that ignore the Boolean result.
 */
val emptyBooleanCallback = EmptyBooleanCallback

object EmptyBooleanCallback : (Boolean) -> Unit {

    override fun invoke(hasDeletedAllSeasons: Boolean) {/*Doing nothing*/}

}
