/*
 * Font Awesome drawable sized for the action bar. Its constructor runs init, which applies the
 * base colour before the action bar size.
 */
package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import android.content.Context

class MenuOptionFontAwesomeIcon : FontAwesomeDrawable {


    constructor(context: Context, icon: FontAwesomeIcons) : super(context, icon) {
        init()
    }

    override fun init() {
        super.init()

        actionBarSize()
    }
}
