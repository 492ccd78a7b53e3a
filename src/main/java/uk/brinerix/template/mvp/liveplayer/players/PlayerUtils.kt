/*
 * Shows a short toast for a failed stream. When AppUtils reports an internet connection, the
 * message is the stream error string, and otherwise it is the no-internet string. The chosen
 * resource string goes through presenter.loadString before display, and a null activity shows
 * nothing.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.Activity
import android.widget.Toast
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils

fun showStreamError(activity: Activity?, presenter: BasePresenter) {
    if (activity != null) {
        Toast.makeText(activity,
            presenter.loadString(if (AppUtils.hasInternet()) {
                activity.getString(R.string.player_stream_error_key)
            } else {
                activity.getString(R.string.no_internet)
            }), Toast.LENGTH_SHORT).show()
    }
}
