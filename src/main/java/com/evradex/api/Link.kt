/*
 * Parses a link entry from JSON, made of a label, a list of URL strings and optional WebView
 * settings, and rebuilds the JSON text by joining strings with quoted values.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class Link(json: JSONObject) : Serializable {
    val id: String? = if (json.has("id")) json.getString("id") else null
    val label: String = if (json.has("label")) json.getString("label") else ""
    val urls: List<String>
    val useWebView: Boolean = if (json.has("useWebView")) json.getBoolean("useWebView") else false
    val webViewTitle: String? =
        if (json.has("webViewTitle")) json.getString("webViewTitle") else null

    init {
        run {
            val jsonArr = json.optJSONArray("urls")
            val list = mutableListOf<String>()
            if (jsonArr != null) {
                for (i in 0 until jsonArr.length()) {
                    // Each array element is cast to String, so a non-string entry throws
                    // ClassCastException.
                    list.add(jsonArr.get(i) as String)
                }
            }
            urls = list
        }
    }

    fun toJson(): String {
        var json = "{"
        // id and webViewTitle are written only when they are not null, and every field ends in a
        // comma that dropLast removes.
        json += (this.id?.let { "\"id\":" + JSONObject.quote(it) + "," } ?: "")
        json += "\"label\":" + JSONObject.quote(label) + ","
        json += "\"urls\":" + "[" + urls.joinToString(",") { JSONObject.quote(it) } + "]," + "\"useWebView\":" + useWebView.toString() + ","
        json += (this.webViewTitle?.let { "\"webViewTitle\":" + JSONObject.quote(it) + "," } ?: "")
        json = json.dropLast(1)
        if (json == "") {
            json = "{}"
        } else {
            json += "}"
        }
        return json
    }
}
