/*
 * Shows a loading dialog that cannot be cancelled by touch or back. show() and hide() share the
 * showDialog flag. hide() clears it and posts a dismiss 500 ms later, which is skipped if show()
 * set the flag again in the meantime, so a quick hide-then-show keeps one dialog up without
 * flicker. dismiss() closes at once.
 */
package uk.brinerix.template.widgets.widgets.views

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import uk.brinerix.template.R
import uk.brinerix.template.databinding.DialogLoadingProgressBinding

class LoadingProgressDialog(val context: Context) {
    private var popUp: BaseDialog? = null
    /**
     * Read by the delayed task in hide(), so it reflects the most recent show() or hide() call.
     */
    private var showDialog = false

    fun show(): BaseDialog? {
        showDialog = true
        // A dialog that is already showing is reused. Otherwise a new BaseDialog is built, since an
        // earlier one has been dismissed.
        if (popUp == null || popUp?.isShowing == false) {
            popUp = BaseDialog(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DialogLoadingProgressBinding.inflate(inflater)
            popUp!!.setContentView(binding.root)
            popUp?.setCanceledOnTouchOutside(false)
            popUp?.setCancelable(false)
            popUp?.show()
        }
        return popUp
    }

    fun isShowing(): Boolean {
        return popUp?.isShowing ?: false
    }

    fun hide() {
        showDialog = false
        Handler(Looper.getMainLooper()).postDelayed({
            if (!showDialog && popUp?.isShowing == true) {
                popUp?.dismiss()
            }
        }, 500)
    }

    fun dismiss() {
        if (popUp?.isShowing == true) {
            popUp?.dismiss()
        }
    }

    class BaseDialog(context: Context) : Dialog(context, R.style.DialogLoadingProgressTheme) {
        init {
            window?.decorView?.rootView?.setBackgroundResource(R.color.color_no_1)

            // Consuming the system window insets stops them from reaching the dialog's content
            // views.
            window?.decorView?.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
        }
    }
}
