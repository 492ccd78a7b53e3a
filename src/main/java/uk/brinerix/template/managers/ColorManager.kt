package uk.brinerix.template.managers

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import uk.brinerix.template.App

/**
 * Resolves the app's colour resources for code that has no context at hand.
 */
object ColorManager {

    @ColorInt
    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(App.getInstance(), colorRes)
}
