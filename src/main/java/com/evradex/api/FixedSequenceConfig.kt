/*
 * Reads a list of sequence ids, a label and a completion flag from a JSON object, and toJson
 * writes them back as JSON text. Missing keys become an empty list, an empty string or false.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class FixedSequenceConfig(json: JSONObject) : Serializable {

    val sequenceIds: List<String> =
        mutableListOf<String>().apply {
            val array = json.optJSONArray("sequenceIds")
            if (array != null) {
                for (i in 0 until array.length()) {
                    // Each element must already be a string, or the cast throws
                    // ClassCastException.
                    this.add(array[i] as String)
                }
            }
        }

    val label: String = if (json.has("label")) json.getString("label") else ""

    val completed: Boolean = if (json.has("completed")) json.getBoolean("completed") else false

    fun toJson(): String {
            return StringBuilder("{").apply {
                append("\"sequenceIds\":")
                append("[").append(sequenceIds.joinToString(",") { JSONObject.quote(it) }).append("],")
                append("\"label\":").append(JSONObject.quote(label)).append(',')
                // Each field ends with a comma, and dropLast(1) strips the last one before the
                // closing brace, giving e.g. {"sequenceIds":["a"],"label":"x","completed":false}.
                append("\"completed\":").append(completed).append(',')
            }.toString().dropLast(1).let {
                // the last character dropped is the trailing comma
                if (it.isEmpty()) "{}" else "$it}"
            }
    }
}
