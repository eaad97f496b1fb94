package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class SequenceSetting internal constructor(json: JSONObject) : Serializable {
    val type =
        json.optString("type").takeIf { it.isNotEmpty() }?.let {
            SequenceSettingType.valueOf(it)
        } ?: SequenceSettingType.CATEGORY
    val label = if (json.has("label")) json.getString("label") else ""
    val title = if (json.has("title")) json.getString("title") else null

    fun toJson(): String {
        val res = StringBuilder("{")
        res.append("\"type\":")
        res.append(JSONObject.quote(type.toString()))
        res.append(',')
        res.append("\"label\":")
        res.append(JSONObject.quote(label))
        res.append(',')
        title?.let {
            res.append("\"title\":")
            res.append(JSONObject.quote(it))
            res.append(',')
        }
        // drop the trailing comma before closing the object
        val str = res.toString().dropLast(1)
        return if (str.isEmpty()) "{}" else "$str}"
    }
}
