/*
 * A shared lambda that takes a Boolean and does nothing.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

internal val NoOpBooleanCallback: (Boolean) -> Unit = {}
