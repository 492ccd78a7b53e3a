/*
 * Converts any Throwable into the app's Error model through ApiUtils.
 */
package uk.brinerix.template.extensions

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Error

fun Throwable.toError(): Error = ApiUtils.getErrorFromThrowable(this)
