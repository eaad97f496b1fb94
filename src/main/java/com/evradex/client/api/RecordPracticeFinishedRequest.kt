/*
 * Records that practice on a sequence finished, sending only its id.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class RecordPracticeFinishedRequest(sequenceId: String) : Request() {
    override val params = mapOf("sequenceId" to sequenceId)
    override val url: String get() = manifest.recordPracticeFinishedUrl
}
