/*
 * Asks the regen playlist endpoint for a new playlist at a sequence position, sending every
 * argument as a string parameter.
 */
package com.evradex.client.api

import com.evradex.Duration
import com.evradex.client.manifest

class RegenPlaylistRequest(sequenceId: String, position: Duration, regenType: RegenType, useAppleMusic: Boolean, playlistTypeId: Int) : Request() {
    /**
     * The position is sent as its seconds value.
     */
    override val params = mapOf(
        "sequenceId" to sequenceId,
        "sequenceTime" to position.seconds.toString(),
        "regenType" to regenType.toString(),
        "useAppleMusic" to useAppleMusic.toString(),
        "playlistTypeId" to playlistTypeId.toString()
    )

    override val url: String
        get() = manifest.regenPlaylistUrl
}
