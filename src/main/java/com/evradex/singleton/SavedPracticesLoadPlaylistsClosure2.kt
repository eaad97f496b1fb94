/*
 * Stores a fetched playlist and attaches it to the given practice. A null reply does nothing, so
 * nothing is stored or attached.
 */
package com.evradex.singleton

import com.evradex.api.Playlist
import com.evradex.api.SavedPractice
import org.json.JSONObject

class SavedPracticesLoadPlaylistsClosure2(
    private val practice: SavedPractice,
) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        if (response != null) {
            val playlist = Playlist(response)
            SavedPractices.storePlaylist(playlist)
            SavedPractices.attachPlaylist(practice, playlist)
        }
    }
}
