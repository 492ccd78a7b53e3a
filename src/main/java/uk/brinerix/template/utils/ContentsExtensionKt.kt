/*
 * Tells whether two Contents share the same seasonId, compared with equals.
 */
package uk.brinerix.template.utils

import uk.brinerix.template.models.dto.Contents

fun Contents.isSameSeason(contents: Contents?): Boolean {
  return seasonId.equals(contents?.seasonId)
}
