/*
 * Handles the reply to a visual-type change. A null reply reports false. Otherwise an
 * offline-saved practice gets the returned sequence stored. Saved practices are then fetched again
 * and their result is passed to the callback.
 */
package com.evradex.singleton

import com.evradex.api.Sequence
import org.json.JSONObject

class SavedPracticesSetPracticeVisualTypeClosure(
    private val callback: (Boolean) -> Unit,
    private val sequenceId: String,
) : (JSONObject?) -> Unit {

    override fun invoke(response: JSONObject?) {
        if (response == null) {
            callback(false)
        } else {
            val practice = SavedPractices.getPractice(sequenceId)!!
            if (practice.savedForOffline) {
                val updatedSequence = Sequence(response)
                SavedPractices.storeSequence(updatedSequence)
            }
            SavedPractices.fetchSavedPractices { callback(it) }
        }
    }
}
