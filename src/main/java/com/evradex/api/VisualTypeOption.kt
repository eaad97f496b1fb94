/*
 * Parses a visual type choice from JSON and serializes it back to a JSON string. Only label and
 * pro are always written; value and helpText are nullable and left out of the output when absent.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class VisualTypeOption(json: JSONObject) : Serializable {
  val label: String
  val value: String?
  val helpText: String?
  val pro: Boolean

  init {
    label = if (json.has("label")) json.getString("label") else ""
    // Unlike label, a missing value stays null, so toJson skips the key instead of writing an
    // empty string.
    value = if (json.has("value")) json.getString("value") else null
    helpText = if (json.has("helpText")) json.getString("helpText") else null
    pro = if (json.has("pro")) json.getBoolean("pro") else false
  }

  fun toJson(): String {
    val result = StringBuilder("{")
    
    result.append(("\"label\""))
    result.append(':')
    result.append((JSONObject.quote(label)))
    result.append(',')
    
    if (value != null) {
    result.append(("\"value\""))
    result.append(':')
    result.append((JSONObject.quote(value)))
    result.append(',') }
    
    if (helpText != null) {
    result.append(("\"helpText\""))
    result.append(':')
    result.append((JSONObject.quote(helpText)))
    result.append(',') }
    
    result.append(("\"pro\""))
    result.append(':')
    result.append((pro.toString()))
    result.append(',')
    
    val str = result.toString().dropLast(1)

    return if (str.isEmpty()) "{}" else "$str}"
  }
}
