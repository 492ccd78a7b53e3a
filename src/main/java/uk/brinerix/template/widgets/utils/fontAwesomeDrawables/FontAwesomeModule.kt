/*
 * Tells Iconify which font to use: the fonts/fontawesome.ttf asset, with every FontAwesomeIcons
 * value as one of its characters.
 */
package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import com.joanzapata.iconify.IconFontDescriptor

class FontAwesomeModule : IconFontDescriptor {
    override fun ttfFileName(): String {
        return "fonts/fontawesome.ttf"
    }

    override fun characters(): Array<FontAwesomeIcons> {
        return FontAwesomeIcons.values()
    }
}
