package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class RegenPlaylistResponse(json: JSONObject) : Serializable {
  val playlists: List<Playlist> = run {
    val result: MutableList<Playlist> = mutableListOf()
    val jsonArray = json.optJSONArray("playlists")
    if (jsonArray != null) {
      for (i in 0 until jsonArray.length()) {
        result.add(Playlist(jsonArray[i] as JSONObject))
      }
    }
    result
  }
  val errorMessage = if (json.has("errorMessage")) json.getString("errorMessage") else null
}
