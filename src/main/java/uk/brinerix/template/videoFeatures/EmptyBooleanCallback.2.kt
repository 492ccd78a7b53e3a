/*
 * Shared (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package uk.brinerix.template.videoFeatures

object EmptyBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
