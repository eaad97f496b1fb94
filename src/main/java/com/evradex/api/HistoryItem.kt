package com.evradex.api

import java.io.Serializable

import org.json.JSONObject

class HistoryItem(json: JSONObject) : Serializable {
    val sequenceId: String = if (json.has("sequenceId")) json.getString("sequenceId") else ""
    val displayStart: Boolean = if (json.has("displayStart")) json.getBoolean("displayStart") else false
    val displaySave: Boolean = if (json.has("displaySave")) json.getBoolean("displaySave") else false
    val songs: List<Song>
    val mainText: StringPair
    val detailTexts: List<StringPair>

    init {
        run {
            val jsonArr = json.optJSONArray("songs")
            val list = mutableListOf<Song>()
            if (jsonArr != null) {
                for (i in 0 until jsonArr.length()) {
                    list.add(Song(jsonArr.get(i) as JSONObject))
                }
            }
            songs = list
        }
        run {
            val jsonObj = json.optJSONObject("mainText")
                ?: (JSONObject())
            mainText = StringPair(jsonObj)
        }
        run {
            val jsonArr = json.optJSONArray("detailTexts")
            val list = mutableListOf<StringPair>()
            if (jsonArr != null) {
                for (i in 0 until jsonArr.length()) {
                    list.add(StringPair(jsonArr.get(i) as JSONObject))
                }
            }
            detailTexts = list
        }
    }

    fun toJson(): String {
        var json = "{"
        json += "\"sequenceId\":" + JSONObject.quote(sequenceId) + ","
        json += "\"displayStart\":" + displayStart.toString() + ","
        json += "\"displaySave\":" + displaySave.toString() + ","
        json += "\"songs\":[" + songs.joinToString(",") { it.toJson() } + "],"
        json += "\"mainText\":" + mainText.toJson() + ","
        json += "\"detailTexts\":[" + detailTexts.joinToString(",") { it.toJson() } + "],"
        json = json.dropLast(1)
        if (json.isEmpty()) {
            json = "{}"
        } else {
            json += "}"
        }
        return json
    }
}
