package uk.brinerix.template.widgets.utils.fontAwesomeDrawables

import com.joanzapata.iconify.Icon

/**
 * The Font Awesome (4.x) glyphs the app draws, with their code points in fonts/fontawesome.ttf.
 * The Iconify key is the name with dashes, e.g. fa_bell is "{fa-bell}".
 */
@Suppress("EnumEntryName")
enum class FontAwesomeIcons(private val character: Char) : Icon {
    fa_asterisk('\uf069'),
    fa_bell('\uf0f3'),
    fa_bell_slash('\uf1f6'),
    fa_book('\uf02d'),
    fa_check('\uf00c'),
    fa_circle('\uf111'),
    fa_clock_o('\uf017'),
    fa_download('\uf019'),
    fa_facebook('\uf09a'),
    fa_facebook_f('\uf09a'),
    fa_file_text('\uf15c'),
    fa_globe('\uf0ac'),
    fa_heart('\uf004'),
    fa_heart_o('\uf08a'),
    fa_info('\uf129'),
    fa_language('\uf1ab'),
    fa_lock('\uf023'),
    fa_pause('\uf04c'),
    fa_pencil_square_o('\uf044'),
    fa_play('\uf04b'),
    fa_question('\uf128'),
    fa_shopping_cart('\uf07a'),
    fa_times('\uf00d'),
    fa_trash_o('\uf014'),
    fa_twitter('\uf099'),
    fa_user('\uf007'),
    fa_warning('\uf071');

    override fun key(): String = name.replace('_', '-')

    override fun character(): Char = character
}
