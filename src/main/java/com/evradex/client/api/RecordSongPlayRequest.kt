package com.evradex.client.api

import com.evradex.client.manifest

class RecordSongPlayRequest(songId: String, playlistId: String?) : Request() {
    override val params = mapOf("songId" to songId, "playlistId" to playlistId)
    override val url: String get() = manifest.recordSongPlayUrl
}
