/*
 * Reports that casting a sequence from a playlist ended. The URL is read from manifest on each
 * access, not at construction.
 */
package com.evradex.client.api

import com.evradex.Duration
import com.evradex.client.manifest

class RecordCastEndedRequest(
    sequenceId: String,
    playlistId: String,
    duration: Duration,
) : Request() {
    /**
     * sequenceTime is duration.seconds turned into a string.
     */
    override val params = mapOf(
        "sequenceId" to sequenceId,
        "playlistId" to playlistId,
        "sequenceTime" to duration.seconds.toString()
    )
    override val url: String get() = manifest.recordCastEndedUrl
}
