/*
 * Function object that serializes a Playlist by calling its toJson.
 */
package com.evradex.client.api

private object RegenPlaylistResponseToJsonClosure : (Playlist) -> String {
    override fun invoke(playlist: Playlist): String = playlist.toJson()
}
