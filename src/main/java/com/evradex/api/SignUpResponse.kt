/*
 * Reads the optional cred string from a JSON object, falling back to an empty string.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class SignUpResponse(json: JSONObject) : Serializable {
  val cred: String

  init {
    cred = if (json.has("cred")) json.getString("cred") else ""
  }
}
