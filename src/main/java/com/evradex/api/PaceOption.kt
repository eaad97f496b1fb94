/*
 * Holds one pace choice parsed from JSON and writes it back as JSON text; a missing label or value
 * becomes an empty string, a missing pro flag reads as false, and a missing helpText stays null
 * and is left out of the output.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class PaceOption(json: JSONObject) : Serializable {

    val label: String = if (json.has("label")) json.getString("label") else ""
    val value: String = if (json.has("value")) json.getString("value") else ""
    val helpText: String? = if (json.has("helpText")) json.getString("helpText") else null
    val pro: Boolean = if (json.has("pro")) json.getBoolean("pro") else false

    @Suppress("UNUSED")
    fun toJson(): String {
        // Each field is written with a trailing comma, so dropping the last character before
        // adding the closing brace yields valid JSON.
        val json = buildString {
            append('{')
            append("\"label\":")
            append(JSONObject.quote(label))
            append(',')
            append("\"value\":")
            append(JSONObject.quote(value))
            append(',')
            helpText?.also {
                append("\"helpText\":")
                append(JSONObject.quote(it))
                append(',')
            }
            append("\"pro\":").append(pro.toString()).append(',')
        }
        return json.dropLast(1).let {
            if (it.isEmpty()) "{}" else "$it}"
        }
    }
}
