package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

/**
 * A missing label or value becomes an empty string, while a missing helpText stays null and is
 * then left out of toJson.
 */
class SavasanaLengthOption(json: JSONObject) : Serializable {
  val label: String = if (json.has("label")) json.getString("label") else ""
  val value: String = if (json.has("value")) json.getString("value") else ""
  val helpText: String? = if (json.has("helpText")) json.getString("helpText") else null

  // Every field is written with a trailing comma; the last one is replaced by the closing brace.
  fun toJson(): String = buildString {
      append("{")
      append("\"label\":")
      append(JSONObject.quote(label))
      append(",")
      append("\"value\":")
      append(JSONObject.quote(value))
      append(",")
      helpText?.let {
        append("\"helpText\":")
        append(JSONObject.quote(it))
        append(",")
      }
    }.dropLast(1).let { if (it.isEmpty()) "{}" else it + "}" }
}
