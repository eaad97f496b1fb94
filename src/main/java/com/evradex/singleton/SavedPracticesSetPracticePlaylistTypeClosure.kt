/*
 * Handles the reply to a playlist-type change. A null reply reports false. Otherwise, for an
 * offline-saved practice, the returned playlists are stored. Saved practices are then fetched
 * again and the result goes to the callback.
 */
package com.evradex.singleton

import com.evradex.api.SetSavedPracticePlaylistTypeResponse
import org.json.JSONObject

class SavedPracticesSetPracticePlaylistTypeClosure(
    private val callback: (Boolean) -> Unit,
    private val sequenceId: String,
) : (JSONObject?) -> Unit {

    override fun invoke(response: JSONObject?) {
        if (response == null) {
            callback(false)
        } else {
            // Throws if no practice with this sequenceId is held.
            val found = SavedPractices.getPractice(sequenceId)!!
            if (found.savedForOffline) {
                val playlistTypeSet = SetSavedPracticePlaylistTypeResponse(response)
                val playlists = playlistTypeSet.playlists
                playlists.forEach { SavedPractices.storePlaylist(it) }
            }

            SavedPractices.fetchSavedPractices { callback(it) }
        }
    }
}
