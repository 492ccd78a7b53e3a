/*
 * Resolves a presenter-processed string through the host activity, or an empty string when there
 * is none.
 */
package uk.brinerix.template.extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import uk.brinerix.template.mvp.base.BasePresenter

fun Fragment.loadString(presenter: BasePresenter, @StringRes key: Int): String {
    return this.activity?.loadString(presenter, key) ?: ""
}
