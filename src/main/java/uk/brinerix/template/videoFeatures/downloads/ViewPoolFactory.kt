/*
 * Factory that builds a new, unshared RecyclerView.RecycledViewPool on every call.
 */
package uk.brinerix.template.videoFeatures.downloads

import androidx.recyclerview.widget.RecyclerView

object ViewPoolFactory: () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
