package uk.brinerix.template.api.utils

import android.util.Pair

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Builds the JSON request bodies of the CRM calls.
 */
object JsonUtils {

    /**
     * Pairs keys[i] with values[i]; a value past the end of keys is dropped. Strings, numbers and
     * booleans become JSON primitives, a null value becomes JSON null, and anything else is
     * serialised with Gson.
     */
    fun convertFieldsToJson(keys: Array<String>, vararg values: Any?): JsonObject {
        val json = JsonObject()
        for (i in 0 until minOf(keys.size, values.size)) {
            json.add(keys[i], toJson(values[i]))
        }
        return json
    }

    fun convertPairsJsonValueToJson(vararg pairs: Pair<String, out Any?>): JsonObject {
        val json = JsonObject()
        for (pair in pairs) {
            json.add(pair.first, toJson(pair.second))
        }
        return json
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        is JsonElement -> value
        else -> Gson().toJsonTree(value)
    }
}
