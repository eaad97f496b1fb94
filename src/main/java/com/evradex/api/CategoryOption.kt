/*
 * Reads one category option from a JSON object, filling each field from its key or from a default
 * when the key is absent. The focus-area and fixed-sequence lists are built element by element
 * from optional arrays. toJson writes the same keys back out as a JSON string, so an instance can
 * be stored and later read again through the constructor; the class is also Serializable.
 */
package com.evradex.api

import com.evradex.Duration
import com.evradex.toDuration

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

class CategoryOption(json: JSONObject) : Serializable {
    val label: String = if (json.has("label")) json.getString("label") else ""
    val value: String = if (json.has("value")) json.getString("value") else ""
    /**
     * Null rather than empty when absent, so toJson can leave the key out entirely.
     */
    val helpText: String? = if (json.has("helpText")) json.getString("helpText") else null
    val focusAreaOptions: List<FocusAreaOption> = run {
        val list = ArrayList<FocusAreaOption>()
        val array = json.optJSONArray("focusAreaOptions")
        if (array != null) {
            for (i in 0 until array.length()) {
                // Each array element must be a JSON object; any other element makes the cast throw
                // and the whole parse fail.
                list.add(FocusAreaOption(array.get(i) as JSONObject))
            }
        }
        list
    }
    val defaultFocusAreaIndex = if (json.has("defaultFocusAreaIndex")) json.getInt("defaultFocusAreaIndex") else 0
    val fixedSequenceConfigs: List<FixedSequenceConfig> = run {
        val list = ArrayList<FixedSequenceConfig>()
        val array = json.optJSONArray("fixedSequenceConfigs")
        if (array != null) {
            for (i in 0 until array.length()) {
                list.add(FixedSequenceConfig(array.get(i) as JSONObject))
            }
        }
        list
    }
    val defaultPaceIndex = if (json.has("defaultPaceIndex")) json.getInt("defaultPaceIndex") else 0
    /**
     * A missing length becomes 0.0 before conversion; toJson writes it back through
     * Duration.seconds.
     */
    val defaultLength: Duration = (if (json.has("defaultLength")) json.getDouble("defaultLength") else (0.0)).toDuration()
    val pro = if (json.has("pro")) json.getBoolean("pro") else false

    fun toJson(): String {
        val builder = StringBuilder("{")
        builder.append("\"label\":")
        builder.append(JSONObject.quote(label))
        builder.append(',')
        builder.append("\"value\":")
        builder.append(JSONObject.quote(value))
        builder.append(',')
        val helpText = this.helpText
        if (helpText != null) {
            builder.append("\"helpText\":")
            builder.append(JSONObject.quote(helpText))
            builder.append(',')
        }
        // Nested items use their own toJson and are comma-joined, so an empty list yields [].
        builder.append("\"focusAreaOptions\":[")
            .append(focusAreaOptions.joinToString(",") { it.toJson() }).append("],")
            .append("\"defaultFocusAreaIndex\":").append(defaultFocusAreaIndex.toString()).append(',')
            .append("\"fixedSequenceConfigs\":[")
            .append(fixedSequenceConfigs.joinToString(",") { it.toJson() }).append("],")
            .append("\"defaultPaceIndex\":").append(defaultPaceIndex.toString()).append(',')
            .append("\"defaultLength\":").append(defaultLength.seconds.toString()).append(',')
            .append("\"pro\":").append(pro.toString()).append(',')
        // Drop the trailing comma before closing the object
        val result = builder.toString().dropLast(1)
        return if (result.isEmpty()) "{}" else "$result}"
    }
}
