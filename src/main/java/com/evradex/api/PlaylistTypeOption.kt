/*
 * Parses one playlist-type choice from JSON and serializes it back. Only label and pro always
 * appear in the output. Value, helpText and sampleFile are written only when the source had them,
 * so absent keys stay absent on a round trip.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class PlaylistTypeOption(json: JSONObject): Serializable {

    val label: String = if (json.has("label")) json.getString("label") else ""
    val value: String? = if (json.has("value")) json.getString("value") else null
    val helpText: String? = if (json.has("helpText")) json.getString("helpText") else null
    val pro: Boolean = if (json.has("pro")) json.getBoolean("pro") else false
    val sampleFile: String? = if (json.has("sampleFile")) json.getString("sampleFile") else null

    @Suppress("UNUSED")
    fun toJson(): String {
        // Each emitted field ends with a comma, whatever follows it. Dropping the final character
        // removes that comma before the closing brace.
        val json = buildString {
            append('{')
            append("\"label\":")
            append(JSONObject.quote(label))
            append(',')
            value?.also {
                append("\"value\":")
                append(JSONObject.quote(it))
                append(',')
            }
            helpText?.also {
                append("\"helpText\":")
                append(JSONObject.quote(it))
                append(',')
            }
            append("\"pro\":").append(pro.toString()).append(',')
            sampleFile?.also {
                append("\"sampleFile\":")
                append(JSONObject.quote(it))
                append(',')
            }
        }
        return json.dropLast(1).let {
            if (it.isEmpty()) "{}" else "$it}"
        }
    }
}
