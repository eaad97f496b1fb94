/*
 * Holds two strings read from a JSON object, each empty when its key is missing, and writes both
 * back as a JSON object with left and right keys.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class StringPair(json: JSONObject) : Serializable {
  val left: String
  val right: String

  init {
    left = if (json.has("left")) json.getString("left") else ""
    right = if (json.has("right")) json.getString("right") else ""
  }

  fun toJson(): String {
    var result = "{"
    
    result += "\"left\":"
    result += JSONObject.quote(left)
    result += ","
    
    result += "\"right\":"
    result += JSONObject.quote(right)
    result += ","
    
    val str = result.dropLast(1)

    return if (str.isEmpty()) "{}" else "$str}"
  }
}
