package com.evradex.api

import java.io.Serializable
import org.json.JSONObject

class SavedPracticesResponse(json: JSONObject) : Serializable {
    var practices: MutableList<SavedPractice> = mutableListOf<SavedPractice>().apply {
        // A missing or non-array "practices" key leaves the list empty.
        json.optJSONArray("practices")?.let { array ->
            for (i in 0 until array.length()) {
                // A non-object element throws ClassCastException, so one bad entry fails the whole
                // response.
                this += SavedPractice(array.get(i) as JSONObject)
            }
        }
    }

    // Builds the object with a trailing comma, drops it and closes the brace.
    fun toJson(): String = ("{" +
            "\"practices\":[${practices.joinToString(",") { it.toJson() }}],")
            .dropLast(1)
            .let { if (it.isEmpty()) "{}" else it + "}" }
}
