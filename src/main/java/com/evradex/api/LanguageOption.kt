/*
 * Holds a labeled language choice read from JSON and writes it back as JSON text, escaping each
 * string with JSONObject.quote.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class LanguageOption(json: JSONObject) : Serializable {
    val label: String = if (json.has("label")) json.getString("label") else ""
    val value: Language = json.optString("value")?.let { Language.valueOf(it) } ?: Language.ENGLISH

    fun toJson(): String {
        var json = "{"
        json += "\"label\":" + JSONObject.quote(label) + ","
        json += "\"value\":" + JSONObject.quote(value.toString()) + ","
        // Removes the trailing comma left by the last field before the closing brace is added.
        json = json.dropLast(1)
        if (json == "") {
            json = "{}"
        } else {
            json += "}"
        }
        return json
    }
}
