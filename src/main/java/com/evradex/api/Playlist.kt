/*
 * Parses a playlist from JSON into an id, a type, a mutable song list and a list of start times,
 * and serializes the current contents of those lists back to JSON text. Both lists may be edited
 * after parsing.
 */
package com.evradex.api

import com.evradex.Duration
import com.evradex.durationToString
import com.evradex.secondsToDuration
import java.io.Serializable
import org.json.JSONObject

class Playlist(json: JSONObject) : Serializable {

    val playlistId: String = if (json.has("playlistId")) json.getString("playlistId") else ""
    /**
     * Each element of the songs array must be a JSON object, or the cast throws; a missing array
     * leaves the list empty.
     */
    var songs: MutableList<Song> = mutableListOf<Song>().apply {
        json.optJSONArray("songs")?.also {
            for (x in 0 until it.length()) {
                add(Song(it[x] as JSONObject))
            }
        }
    }
    var startTimes: MutableList<Duration> = mutableListOf<Duration>().apply {
        json.optJSONArray("startTimes")?.also {
            for (x in 0 until it.length()) {
                // Integer and decimal entries are both widened to Double seconds before
                // conversion.
                add(secondsToDuration((it[x] as Number).toDouble()))
            }
        }
    }
    val playlistType: String = if (json.has("playlistType")) json.getString("playlistType") else ""

    @Suppress("UNUSED")
    fun toJson(): String {
        val json = buildString {
            append('{')
            append("\"playlistId\":")
            append(JSONObject.quote(playlistId))
            append(',')
            append("\"songs\":[")
            append(songs.map(Song::toJson).joinToString(","))
            append("],\"startTimes\":[")
            append(startTimes.map { durationToString(it.seconds).toString() }.joinToString(","))
            append("],\"playlistType\":")
            append(JSONObject.quote(playlistType))
            append(',')
        }
        // Only the type field ends with a comma here, so trimming one character removes it before
        // the closing brace.
        return json.dropLast(1).let {
            if (it.isEmpty()) "{}" else "$it}"
        }
    }
}
