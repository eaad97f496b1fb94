/*
 * Parses one message from JSON into optional text with font sizes, a Link, a feedback-box flag and
 * a continue label; absent keys give null, or false for the flag.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class Message(
    json: JSONObject
) : Serializable {
    val id = if (json.has("id")) json.getString("id") else null
    val title = if (json.has("title")) json.getString("title") else null
    val titleFontSize = if (json.has("titleFontSize")) json.getDouble("titleFontSize") else null
    val content = if (json.has("content")) json.getString("content") else null
    val contentFontSize = if (json.has("contentFontSize")) json.getDouble("contentFontSize") else null
    /**
     * optJSONObject gives null for a missing or non-object link, so link stays null then.
     */
    val link = json.optJSONObject("link")?.let(::Link)
    val displayFeedbackBox = if (json.has("displayFeedbackBox")) json.getBoolean("displayFeedbackBox") else false
    val continueButtonText = if (json.has("continueButtonText")) json.getString("continueButtonText") else null
}
