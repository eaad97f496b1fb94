/*
 * Reads a purchase result from JSON; a missing success key counts as failure, and errorMessage
 * stays null when absent.
 */
package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class PurchaseMembershipResponse(json: JSONObject) : Serializable {

    val success: Boolean = if (json.has("success")) json.getBoolean("success") else false
    val errorMessage: String? = if (json.has("errorMessage")) json.getString("errorMessage") else null
}
