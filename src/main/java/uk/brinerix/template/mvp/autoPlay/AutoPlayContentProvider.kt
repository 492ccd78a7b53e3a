/*
 * Exposes the fragment's current content as a function that reads it again on each invoke, giving
 * null when there is none.
 */
package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.models.dto.Contents

class AutoPlayContentProvider constructor(private val fragment: AutoPlayFragment) : () -> Contents? {
    override fun invoke(): Contents? {
        return fragment.currentContent
    }
}
