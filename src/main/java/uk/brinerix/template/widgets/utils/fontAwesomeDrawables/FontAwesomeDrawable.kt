/*
 * Base for Iconify drawables built from a FontAwesomeIcons value. init applies the inverted
 * standard text colour, but this constructor does not run it, so subclasses must call it.
 */
package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import android.content.Context
import com.joanzapata.iconify.IconDrawable
import uk.brinerix.template.R

abstract class FontAwesomeDrawable: IconDrawable {


    constructor(context: Context, icon: FontAwesomeIcons) : super(context, icon)

    open fun init() {
        colorRes(R.color.standard_text_color_inverted)
    }
}
