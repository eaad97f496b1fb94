/*
 * Handles a loaded practice. A null reply is ignored without any signal. Otherwise the reply's
 * sequence is stored first, then each of its playlists, then the practice itself, and the saved
 * practices page is refreshed.
 */
package com.evradex.singleton

import com.evradex.api.PracticeResponse
import com.evradex.api.SavedPractice
import com.evradex.start.SavedPracticesPage
import org.json.JSONObject

class SavedPracticesLoadPracticeClosure(
    private val practice: SavedPractice,
) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        if (response != null) {
            val practiceResponse = PracticeResponse(response)
            val sequence = practiceResponse.sequence
            val playlists = practiceResponse.playlists
            SavedPractices.storeSequence(sequence)
            playlists.forEach { SavedPractices.storePlaylist(it) }
            SavedPractices.storePractice(practice)
            SavedPracticesPage.instance.refreshView()
        }
    }
}
