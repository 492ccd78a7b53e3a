/*
 * Inflates a layout with this group as parent so its layout params apply; by default the view
 * comes back unattached.
 */
package uk.brinerix.template.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(
    @LayoutRes resourceId: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context)
        .inflate(
            resourceId,
            this,
            attachToRoot
        )
}
