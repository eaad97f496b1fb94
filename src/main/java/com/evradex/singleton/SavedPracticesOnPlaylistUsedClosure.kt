/*
 * A predicate that checks whether an id string equals the held playlist's id.
 */
package com.evradex.singleton

import com.evradex.api.Playlist

internal class SavedPracticesOnPlaylistUsedClosure(private val playlist: Playlist) : (String) -> Boolean {
    override fun invoke(p1: String) = p1 == playlist.playlistId
}
