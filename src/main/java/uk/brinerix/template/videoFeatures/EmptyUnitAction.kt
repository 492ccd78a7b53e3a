/*
 * Shared no-op () -> Unit for callers that need an action but have nothing to do.
 */
package uk.brinerix.template.videoFeatures

val emptyUnitAction = EmptyUnitAction()
class EmptyUnitAction : () -> Unit {

    override fun invoke() { }

}
