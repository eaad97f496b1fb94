/*
 * Reports progress through a sequence as a start and end position.
 */
package com.evradex.client.api

import com.evradex.Duration
import com.evradex.client.manifest

class RecordProgressRequest(
    sequenceId: String,
    sequenceStartTime: Duration,
    sequenceEndTime: Duration,
) : Request() {
    /**
     * Both positions go as seconds turned into strings. The code does not check that the end is
     * after the start.
     */
    override val params = mapOf(
        "sequenceId" to sequenceId,
        "sequenceStartTime" to sequenceStartTime.seconds.toString(),
        "sequenceEndTime" to sequenceEndTime.seconds.toString()
    )
    override val url: String get() = manifest.recordProgressUrl
}
