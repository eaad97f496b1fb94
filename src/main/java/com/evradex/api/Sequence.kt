/*
 * Builds a practice sequence from a JSON object and writes it back out as JSON text. Each property
 * is read once, at construction. String fields fall back to an empty string and list fields to an
 * empty list when their key is absent, while visuals stays null. toJson writes every string and
 * list field in a fixed order, even when empty, and adds visuals only when it is set. Time lists
 * pass through toDuration on the way in and through seconds and formatSeconds on the way out.
 */
package com.evradex.api

import com.evradex.Duration
import com.evradex.formatSeconds
import com.evradex.toDuration
import java.io.Serializable
import org.json.JSONObject

class Sequence internal constructor(json: JSONObject) : Serializable {
    /**
     * When the key is present, its value is read with getString. When it is absent, the field is
     * "", so toJson always writes a quoted string for it; sequenceId and postPracticeMessage
     * follow the same rule.
     */
    val trackerLabel =
        if (json.has("trackerLabel")) {
            json.getString("trackerLabel")
        } else {
            ""
        }
    val sequenceId =
        if (json.has("sequenceId")) {
            json.getString("sequenceId")
        } else {
            ""
        }
    val postPracticeMessage =
        if (json.has("postPracticeMessage")) {
            json.getString("postPracticeMessage")
        } else {
            ""
        }
    val cueTimes =
        mutableListOf<Duration>().apply {
            // optJSONArray gives null for a missing key, which leaves the list empty. Each element
            // must be a Number, so a string or JSON null element makes the cast throw and aborts
            // construction. Example: [1.5, 3] becomes two Durations built from 1.5 and 3.0.
            val cueTimesJson = json.optJSONArray("cueTimes")
            if (cueTimesJson != null) {
                for (i in 0 until cueTimesJson.length()) {
                    add(cueTimesJson.get(i).let { it as Number }.toDouble().toDuration())
                }
            }
        }
    val cues =
        mutableListOf<String>().apply {
            val cuesJson = json.optJSONArray("cues")
            if (cuesJson != null) {
                for (i in 0 until cuesJson.length()) {
                    // Each element is cast to String, so a number or null in the array throws
                    // ClassCastException instead of being skipped.
                    add(cuesJson.get(i) as String)
                }
            }
        }
    val englishNames =
        mutableListOf<String>().apply {
            val englishNamesJson = json.optJSONArray("englishNames")
            if (englishNamesJson != null) {
                for (i in 0 until englishNamesJson.length()) {
                    add(englishNamesJson.get(i) as String)
                }
            }
        }
    val sanskritNames =
        mutableListOf<String>().apply {
            val sanskritNamesJson = json.optJSONArray("sanskritNames")
            if (sanskritNamesJson != null) {
                for (i in 0 until sanskritNamesJson.length()) {
                    add(sanskritNamesJson.get(i) as String)
                }
            }
        }
    val countdownStartTimes =
        mutableListOf<Duration>().apply {
            val countdownStartTimesJson = json.optJSONArray("countdownStartTimes")
            if (countdownStartTimesJson != null) {
                for (i in 0 until countdownStartTimesJson.length()) {
                    add(countdownStartTimesJson.get(i).let { it as Number }.toDouble().toDuration())
                }
            }
        }
    val countdownLengths =
        mutableListOf<Duration>().apply {
            val countdownLengthsJson = json.optJSONArray("countdownLengths")
            if (countdownLengthsJson != null) {
                for (i in 0 until countdownLengthsJson.length()) {
                    add(countdownLengthsJson.get(i).let { it as Number }.toDouble().toDuration())
                }
            }
        }
    val nameTimes =
        mutableListOf<Duration>().apply {
            val nameTimesJson = json.optJSONArray("nameTimes")
            if (nameTimesJson != null) {
                for (i in 0 until nameTimesJson.length()) {
                    add(nameTimesJson.get(i).let { it as Number }.toDouble().toDuration())
                }
            }
        }
    val snapTimes =
        mutableListOf<Duration>().apply {
            val snapTimesJson = json.optJSONArray("snapTimes")
            if (snapTimesJson != null) {
                for (i in 0 until snapTimesJson.length()) {
                    add(snapTimesJson.get(i).let { it as Number }.toDouble().toDuration())
                }
            }
        }
    /**
     * optJSONObject yields null when the key is missing, and a null visuals is left out of
     * toJson's output. Since this is a var, it can be replaced after construction, and toJson
     * writes whatever value it holds at call time.
     */
    var visuals = json.optJSONObject("visuals")?.let { Visuals(it) }

    fun toJson(): String {
        // Every field section, visuals included, ends with a comma, so the last character is
        // always a comma for the drop below to remove. Example: without visuals the text ends with
        // "snapTimes":[], and after dropping the comma and closing, it ends with "snapTimes":[]}.
        val res = StringBuilder("{")
        res.append("\"trackerLabel\":")
        // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and control
        // characters, so any label text stays valid JSON.
        res.append(JSONObject.quote(trackerLabel))
        res.append(',')
        res.append("\"sequenceId\":")
        res.append(JSONObject.quote(sequenceId))
        res.append(',')
        res.append("\"postPracticeMessage\":")
        res.append(JSONObject.quote(postPracticeMessage))
        res.append(',')
        res.append("\"cueTimes\":[")
        // Times are written as the unquoted text of formatSeconds applied to each Duration's
        // seconds, joined by commas. An empty list yields [].
        res.append(cueTimes.joinToString(",") { formatSeconds(it.seconds).toString() })
        res.append("],")
        res.append("\"cues\":[")
        res.append(cues.joinToString(",") { JSONObject.quote(it) })
        res.append("],")
        res.append("\"englishNames\":[")
        res.append(englishNames.joinToString(",") { JSONObject.quote(it) })
        res.append("],")
        res.append("\"sanskritNames\":[")
        res.append(sanskritNames.joinToString(",") { JSONObject.quote(it) })
        res.append("],")
        res.append("\"countdownStartTimes\":[")
        res.append(countdownStartTimes.joinToString(",") { formatSeconds(it.seconds).toString() })
        res.append("],")
        res.append("\"countdownLengths\":[")
        res.append(countdownLengths.joinToString(",") { formatSeconds(it.seconds).toString() })
        res.append("],")
        res.append("\"nameTimes\":[")
        res.append(nameTimes.joinToString(",") { formatSeconds(it.seconds).toString() })
        res.append("],")
        res.append("\"snapTimes\":[")
        res.append(snapTimes.joinToString(",") { formatSeconds(it.seconds).toString() })
        res.append("],")
        visuals?.let {
            res.append("\"visuals\":")
            res.append(it.toJson())
            res.append(',')
        }
        // drop the trailing comma before closing the object
        val str = res.toString().dropLast(1)
        return if (str.isEmpty()) "{}" else "$str}"
    }
}
