/*
 * Wraps a generation reply: an optional sequence, a list of playlists and an optional error
 * message, each built from its JSON key.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class GenerateResponse(json: JSONObject) : Serializable {

    /**
     * Null when the key is missing or does not hold a JSON object.
     */
    val sequence: Sequence? =
        json.optJSONObject("sequence")?.let { Sequence(it) }

    val playlists: List<Playlist> =
        mutableListOf<Playlist>().apply {
            val array = json.optJSONArray("playlists")
            if (array != null) {
                for (i in 0 until array.length()) {
                    this.add(Playlist(array[i] as JSONObject))
                }
            }
        }

    val errorMessage: String? = if (json.has("errorMessage")) json.getString("errorMessage") else null

}
