/*
 * Shared no-op (Boolean) -> Unit, passed where a deletion still needs a completion callback.
 */
package uk.brinerix.template.videoFeatures

val deleteDoneCallback = DeleteDoneCallback()
class DeleteDoneCallback : (Boolean) -> Unit {

    override fun invoke(hasDeletedAllSeasons: Boolean) {/*Doing nothing*/}

}
