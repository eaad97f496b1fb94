/*
 * Parses a saved practice from a JSONObject, giving absent keys empty, false or null defaults, and
 * writes it back as a JSON string. The constructor reads every key once. Afterwards only
 * playlistIds, name and savedForOffline can change, and toJson writes their current values. Detail
 * texts are parsed and written by StringPair.
 */
package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class SavedPractice(json: JSONObject) : Serializable {
  val sequenceId: String = if (json.has("sequenceId")) json.getString("sequenceId") else ""
  /**
   * Each element is cast to String, so a non-string entry throws ClassCastException. A missing
   * key, or one that is not an array, gives an empty list.
   */
  var playlistIds: MutableList<String> = run {
      val result: MutableList<String> = mutableListOf()
      json.optJSONArray("playlistIds")
          ?.let { for (i in 0 until it.length()) result.add(it[i] as String) }
      result
  }
  var name: String = if (json.has("name")) json.getString("name") else ""
  val detailTexts: List<StringPair> = run {
      val result: MutableList<StringPair> = mutableListOf()
      json.optJSONArray("detailTexts")
          ?.let { for (i in 0 until it.length()) result.add(StringPair(it[i] as JSONObject)) }
      result
  }
  var savedForOffline: Boolean = if (json.has("savedForOffline")) json.getBoolean("savedForOffline") else false
  val hideWhenOnline: Boolean = if (json.has("hideWhenOnline")) json.getBoolean("hideWhenOnline") else false
  /**
   * Null when the key is absent; toJson then leaves the key out instead of writing null.
   */
  val visualType: String? = if (json.has("visualType")) json.getString("visualType") else null
  val playlistType: String? = if (json.has("playlistType")) json.getString("playlistType") else null

  // Every field is written with a trailing comma; the last one is replaced by the closing brace.
  fun toJson(): String = buildString {
      append("{")
      append("\"sequenceId\":")
      append(JSONObject.quote(sequenceId))
      append(",")
      // Lists are always written, so an empty playlistIds gives "playlistIds":[].
      append("\"playlistIds\":[")
      append(playlistIds.joinToString(",") { JSONObject.quote(it) })
      append("],")
      append("\"name\":")
      append(JSONObject.quote(name))
      append(",")
      append("\"detailTexts\":[")
      append(detailTexts.joinToString(",") { it.toJson() })
      append("],")
      append("\"savedForOffline\":")
      append(savedForOffline.toString())
      append(",")
      append("\"hideWhenOnline\":")
      append(hideWhenOnline.toString())
      append(",")
      visualType?.let {
        append("\"visualType\":")
        append(JSONObject.quote(it))
        append(",")
      }
      playlistType?.let {
        append("\"playlistType\":")
        append(JSONObject.quote(it))
        append(",")
      }
    }.dropLast(1).let { if (it.isEmpty()) "{}" else it + "}" }
}
