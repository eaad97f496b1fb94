/*
 * Reads a level choice from JSON, including a list of CategoryOption built from each element of
 * "categoryOptions", and writes it back as JSON text, with each category writing itself through
 * its own toJson. Missing keys fall back to an empty string, null, zero or false.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class LevelOption(json: JSONObject) : Serializable {
    val label: String = if (json.has("label")) json.getString("label") else ""
    val value: String = if (json.has("value")) json.getString("value") else ""
    val helpText: String? = if (json.has("helpText")) json.getString("helpText") else null
    val categoryOptions: List<CategoryOption>
    val defaultCategoryIndex: Int =
        if (json.has("defaultCategoryIndex")) json.getInt("defaultCategoryIndex") else 0
    val pro: Boolean = if (json.has("pro")) json.getBoolean("pro") else false

    init {
            // A missing or non-array "categoryOptions" gives an empty list, and an element that is
            // not a JSON object makes the cast throw ClassCastException.
            val jsonArr = json.optJSONArray("categoryOptions")
            val list = mutableListOf<CategoryOption>()
            if (jsonArr != null) {
                for (i in 0 until jsonArr.length()) {
                    list.add(CategoryOption(jsonArr.get(i) as JSONObject))
                }
            }
            categoryOptions = list
    }

    fun toJson(): String {
        var json = "{"
        json += "\"label\":" + JSONObject.quote(label) + ","
        json += "\"value\":" + JSONObject.quote(value) + ","
        // helpText is written only when it is not null, so a missing key stays absent in the
        // output.
        json += (this.helpText?.let { "\"helpText\":" + JSONObject.quote(it) + "," } ?: "")
        json += "\"categoryOptions\":" + "[" + categoryOptions.joinToString(",") { it.toJson() } + "]," + "\"defaultCategoryIndex\":" + defaultCategoryIndex.toString() + "," + "\"pro\":" + pro.toString() + ","
        json = json.dropLast(1)
        if (json == "") {
            json = "{}"
        } else {
            json += "}"
        }
        return json
    }
}
