/*
 * Wraps an optional Message and a membership display flag that defaults to false when absent.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class MessageResponse(
    json: JSONObject
) : Serializable {
    val message = json.optJSONObject("message")?.let(::Message)
    val displayMembership = if (json.has("displayMembership")) json.getBoolean("displayMembership") else false
}
