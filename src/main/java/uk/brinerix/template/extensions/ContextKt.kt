/*
 * Context helpers: show a toast only for non-empty text, and resolve a string resource and pass it
 * through a presenter's loadString, either the shared instance or a given one.
 */
@file:JvmName("ContextKt")
package uk.brinerix.template.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import uk.brinerix.template.mvp.base.BasePresenter

@JvmOverloads
fun Context.showToast(message: String?, length: Int = Toast.LENGTH_SHORT) {
    if (message.isNullOrEmpty().not()) {
        Toast.makeText(this, message, length).show()
    }
}

fun Context.loadString(@StringRes key: Int): String = BasePresenter.getInstance().loadString(getString(key))

fun Context.loadString(presenter: BasePresenter, @StringRes key: Int): String = presenter.loadString(getString(key))
