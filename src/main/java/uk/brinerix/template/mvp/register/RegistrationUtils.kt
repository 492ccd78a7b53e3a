package uk.brinerix.template.mvp.register

import android.view.View
import android.view.ViewGroup
import uk.brinerix.template.R

/**
 * Margins of the shared form layouts: the register form is spaced more loosely than the account
 * form that reuses the same fields.
 */
object RegistrationUtils {

    @JvmStatic
    fun setUserInputFieldsMargin(view: View, isRegister: Boolean) = setTopMargin(view, isRegister)

    @JvmStatic
    fun setRegistrationFieldBtnMargin(view: View, isRegister: Boolean) = setTopMargin(view, isRegister)

    @JvmStatic
    fun setRegistrationCheckBoxMargin(view: View, isRegister: Boolean) = setTopMargin(view, isRegister)

    private fun setTopMargin(view: View, isRegister: Boolean) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (isRegister) view.resources.getDimensionPixelSize(R.dimen.registration_form_margin) else 0
        view.layoutParams = params
    }
}
