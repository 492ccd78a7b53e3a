/*
 * Builds the pair of accessibility identifier strings (page title, description) for a static page
 * opened from a settings item. The companion factory compares the item's stringKey, ignoring case,
 * with keys resolved through BasePresenter's loadString, and returns that page's identifiers. With
 * no context, no item or no match, it returns one shared default pair.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Class, which is used to create IDs for static pages
 */
data class StaticActivityAccessibilityIDs(val pageTitle: String = "", val description: String = "")
{
    companion object
    {
        // Built once, on first access, and then reused. Since both fields are read-only vals,
        // handing out the same instance to every caller cannot change it.
        val defaultInstance: StaticActivityAccessibilityIDs by lazy {
            StaticActivityAccessibilityIDs("page_title", "page_description")
        }

        // @JvmOverloads lets Java callers leave out trailing arguments. A call with no arguments,
        // or with a null context, never touches resources and returns the default pair.
        @JvmOverloads fun createAccessibilityIDs(context: Context? = null, item: SettingsItem? = null): StaticActivityAccessibilityIDs
        {
            if (context == null)
                return defaultInstance

            // Every resource string below, both the keys and the identifiers, goes through
            // loadString before use. A match therefore depends on what loadString returns for the
            // key, not on the raw resource value.
            val loadedLangMap = BasePresenter.getInstance()

            return if (item != null)
            {
                // Branches are tested in order and the first match wins. If two keys resolve to
                // the same text, terms and conditions is chosen over privacy, then help, then FAQ.
                when {
                    item.stringKey.equals(loadedLangMap.loadString(context.getString(R.string.terms_and_conditions_key)), true) ->
                        StaticActivityAccessibilityIDs(loadedLangMap.loadString(context.getString(R.string.appium_terms_conditions_page_title)),
                                                    loadedLangMap.loadString(context.getString(R.string.appium_terms_conditions_text)))
                    item.stringKey.equals(loadedLangMap.loadString(context.getString(R.string.settings_privacy)), true)        ->
                        StaticActivityAccessibilityIDs(loadedLangMap.loadString(context.getString(R.string.appium_privacy_policy_page_title)),
                                                    loadedLangMap.loadString(context.getString(R.string.appium_privacy_policy_text)))
                    item.stringKey.equals(loadedLangMap.loadString(context.getString(R.string.help_key)), true)                ->
                        StaticActivityAccessibilityIDs(loadedLangMap.loadString(context.getString(R.string.appium_help_page_title)),
                                                    loadedLangMap.loadString(context.getString(R.string.appium_help_text)))
                    item.stringKey.equals(loadedLangMap.loadString(context.getString(R.string.faq_key)), true)                ->
                        StaticActivityAccessibilityIDs(loadedLangMap.loadString(context.getString(R.string.appium_faq)),
                                                    loadedLangMap.loadString(context.getString(R.string.appium_faq_text)))
                    else                                -> defaultInstance
                }
            }
            else
                defaultInstance
        }
    }
}
