/*
 * Shared (Boolean?) -> Unit callback whose invoke ignores its argument entirely.
 */
package uk.brinerix.template.videoFeatures

object NullableBooleanNoOpCallback : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) { //do nothing
    }
}
