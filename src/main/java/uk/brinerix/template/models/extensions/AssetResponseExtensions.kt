/*
 * True only when the response's asset has at least one stream and the asset itself reports a
 * trailer; a null anywhere along the chain gives false.
 */
package uk.brinerix.template.models.extensions

import uk.brinerix.template.models.dto.AssetResponse

fun AssetResponse?.hasTrailer(): Boolean {
    if ((this?.data?.asset?.streams?.size ?: 0) > 0) {
        return this?.data?.asset?.hasTrailer() ?: false
    }
    return false
}
