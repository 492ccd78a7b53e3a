/*
 * Shared (Boolean?) -> Unit callback that accepts null and does nothing.
 */
package uk.brinerix.template.videoFeatures

object EmptyNullableBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
    }
}
