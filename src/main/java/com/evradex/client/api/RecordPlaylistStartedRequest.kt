/*
 * Records that a playlist started, with an optional regeneration type.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class RecordPlaylistStartedRequest(
    playlistId: String,
    type: RegenType? = null,
) : Request() {
    /**
     * regenType maps to null when no type is given, so the key is always present.
     */
    override val params = mapOf(
        "playlistId" to playlistId,
        "regenType" to type?.toString()
    )

    override val url: String get() = manifest.recordPlaylistStartedUrl
}
