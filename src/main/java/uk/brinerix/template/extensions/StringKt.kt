/*
 * Provides string helpers for formatting, snake-casing, numeric checks and placeholder
 * substitution, plus TextView setters that resolve their text through a BasePresenter. The vararg
 * replaceKeys collects {{KEY}} tokens into a map and hands it to the map-based replaceKeys. The
 * CCPA setter also builds a map and a text first, then applies the same substitution.
 */
@file:JvmName("StringKt")
package uk.brinerix.template.extensions

import android.widget.TextView
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.sign
import uk.brinerix.template.models.custom.CCPAData
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Splits only on single spaces, so a run of spaces keeps its empty pieces and is rejoined
 * unchanged.
 */
fun String.capitalizeEachWord(): String = split(' ').joinToString(" ") { it.capitalize() }

/**
 * Pads to a minimum width, e.g. 7L.format(3) gives "007"; a longer value is kept whole.
 */
fun Long.format(digits: Int): String = toString().padStart(digits, '0')

/**
 * Pads the full decimal text, so 5.0.format(4) gives "05.0".
 */
fun Double.format(digits: Int): String = toString().padStart(digits, '0')

fun TextView.setText(presenter: BasePresenter, stringId: Int) {
    text = presenter.loadString(context.getString(stringId))
}

fun TextView.setText(ccpaData: CCPAData?, presenter: BasePresenter?) {
    // If either argument is null, the text is left unchanged.
    if (ccpaData != null && presenter != null) {
        val ccpaParams = ccpaData.replaceableKeyValue
            .mapValuesTo(HashMap<String, String>()) {
                // String values are resolved as they are, Int values are treated as string
                // resource ids, and any other value becomes empty.
                when (val value = it.value) {
                    is String -> presenter.loadString(value)
                    is Int -> presenter.loadString(context.getString(value))
                    else -> ""
                }
            }
        val termsText = ccpaData.stringResources
            .joinToString(separator = " ") {
                presenter.loadString(context.getString(it))
            }
        text = termsText.replaceKeys(ccpaParams)
    }
}

fun String?.toSnakeCase(): String = this.orEmpty().replace("\\s".toRegex(), "_")

fun String?.toSnakeLowerCase(): String = toSnakeCase().toLowerCase(Locale.ROOT)

/**
 * Replacements apply one after another in map order, so a later key can match text that an earlier
 * value inserted.
 */
fun String?.replaceKeys(matchList: Map<String, String>): String =
    this?.let { str ->
        matchList.entries.fold(str) { acc, map ->
            acc.replace(map.key, map.value)
        }
    }.orEmpty()

fun String?.replaceKeys(vararg valuesToReplace: String): String {
    val regex = Pattern.compile("\\{\\{(.*?)\\}\\}")
    val matchList = mutableMapOf<String, String>()
    val matcher = regex.matcher(this.orEmpty())

    // Each {{KEY}} placeholder takes the next value, in order of first appearance
    while (matcher.find()) {
        // group(0) is the whole token including its braces, so a key like "{{NAME}}" is replaced
        // literally; tokens beyond the supplied values are left as they are.
        matcher.group(0)?.let { key ->
            if (key !in matchList && valuesToReplace.size > matchList.size) {
                // A repeated key keeps the value given at its first appearance.
                matchList[key] = valuesToReplace[matchList.size]
            }
        }
    }

    return replaceKeys(matchList)
}

fun String.hasUppercaseFormatOrIncludesUnderscore(): Boolean {
    // An empty string gives true, and any digit gives false.
    return this.all { it.isUpperCase() || it == '_' }
}

fun String.isDouble(): Boolean = this.toDoubleOrNull() != null

fun String.isPositiveNumber(): Boolean {
    if (!this.isDouble()) return false
    return this.toDouble().sign > 0
}

fun String?.formatTitlePlaceholder(title: String?): String? {
    // A null title removes the placeholder; a null receiver returns null.
    return this?.replace("{{ASSET_TITLE}}", title ?: "")
}
