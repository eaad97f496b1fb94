/*
 * Records that practice on a sequence started at a given position.
 */
package com.evradex.client.api

import com.evradex.Duration
import com.evradex.client.manifest

class RecordPracticeStartedRequest(sequenceId: String, duration: Duration) : Request() {
    /**
     * sequenceTime is duration.seconds turned into a string.
     */
    override val params = mapOf(
        "sequenceId" to sequenceId,
        "sequenceTime" to duration.seconds.toString()
    )
    override val url: String get() = manifest.recordPracticeStartedUrl
}
