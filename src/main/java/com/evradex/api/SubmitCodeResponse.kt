/*
 * Reads a success flag and message from a JSON object, defaulting to false and an empty string.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class SubmitCodeResponse(json: JSONObject) : Serializable {
  val success: Boolean
  val message: String

  init {
    success = if (json.has("success")) json.getBoolean("success") else false
    message = if (json.has("message")) json.getString("message") else ""
  }
}
