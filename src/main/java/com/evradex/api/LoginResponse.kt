package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

/**
 * Construction throws if "type" names no LoginResponseType constant; a missing or empty "type"
 * means SUCCESS.
 */
class LoginResponse(
    json: JSONObject
) : Serializable {
    val cred: String? = if (json.has("cred")) json.getString("cred") else null
    val message: String? = if (json.has("message")) json.getString("message") else null
    // optString yields "" for a missing key, which falls back to SUCCESS
    val type: LoginResponseType = (json.optString("type").takeIf { it.isNotEmpty() }?.let { LoginResponseType.valueOf(it) })
        ?: LoginResponseType.SUCCESS
}
