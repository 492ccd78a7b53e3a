/*
 * Checks that a resource ID names one of this app's own drawables, falling back to the banner
 * placeholder otherwise.
 */
package uk.brinerix.template.utils

import android.content.Context
import android.content.res.Resources
import uk.brinerix.template.R

fun Context.getPlaceholderOrDefault(placeholder: Int): Int {
  return try {
    val resourceName = resources.getResourceName(placeholder)
    // Resource names take the form package:type/entry, so IDs from other packages or other
    // resource types fail this prefix test.
    if (resourceName != null && resourceName.startsWith(this.packageName + ":drawable/")) {
      placeholder
    } else {
      R.drawable.placeholder_banner
    }
  } catch (e: Resources.NotFoundException) {
    R.drawable.placeholder_banner
  }
}
