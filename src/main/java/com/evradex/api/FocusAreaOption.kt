/*
 * Parses a selectable option (label, value, optional help text, two integer mask lists and a pro
 * flag) from a JSON object, and toJson serializes it back. Missing keys become empty strings,
 * empty lists or false. Help text stays null instead, so its absence survives a round trip.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class FocusAreaOption(json: JSONObject) : Serializable {

    val label: String = if (json.has("label")) json.getString("label") else ""

    val value: String = if (json.has("value")) json.getString("value") else ""

    /**
     * Null, not empty, when the key is absent, and toJson then leaves out the helpText key
     * entirely.
     */
    val helpText: String? = if (json.has("helpText")) json.getString("helpText") else null

    val allLengthMasks: List<Int> =
        mutableListOf<Int>().apply {
            val array = json.optJSONArray("allLengthMasks")
            if (array != null) {
                for (i in 0 until array.length()) {
                    // Elements must be boxed Int, so a number parsed as Long or Double makes the
                    // cast throw.
                    this.add(array[i] as Int)
                }
            }
        }

    val proLengthMasks: List<Int> =
        mutableListOf<Int>().apply {
            val array = json.optJSONArray("proLengthMasks")
            if (array != null) {
                for (i in 0 until array.length()) {
                    this.add(array[i] as Int)
                }
            }
        }

    val pro: Boolean = if (json.has("pro")) json.getBoolean("pro") else false

    fun toJson(): String {
            return StringBuilder("{").apply {
                append("\"label\":").append(JSONObject.quote(label)).append(',')
                append("\"value\":").append(JSONObject.quote(value)).append(',')
                helpText?.let {
                    append("\"helpText\":").append(JSONObject.quote(it)).append(',')
                }
                append("\"allLengthMasks\":").append("[").append(allLengthMasks.joinToString(",") { it.toString() }).append("],")
                append("\"proLengthMasks\":").append("[").append(proLengthMasks.joinToString(",") { it.toString() }).append("],")
                // Each field, including the optional help text, ends with a comma that dropLast(1)
                // removes before the closing brace.
                append("\"pro\":").append(pro).append(',')
            }.toString().dropLast(1).let {
                // the last character dropped is the trailing comma
                if (it.isEmpty()) "{}" else "$it}"
            }
    }
}
