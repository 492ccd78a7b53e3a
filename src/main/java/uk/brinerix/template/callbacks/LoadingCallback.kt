/*
 * Lets a screen report loading changes and a possibly null Error.
 */
package uk.brinerix.template.callbacks

import uk.brinerix.template.models.dto.Error

interface LoadingCallback {
    fun setIsLoading(isLoading: Boolean)

    fun onLoadingError(error: Error?)
}
