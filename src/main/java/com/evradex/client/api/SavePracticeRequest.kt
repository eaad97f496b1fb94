package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Adds a practice to the saved practices (favorites).
 */
class SavePracticeRequest(id: String, visualTypeId: Int?) : Request() {
    override val params = mapOf("sequenceId" to id, "visualTypeId" to visualTypeId?.toString())

    override val url: String
        get() = manifest.savePracticeUrl
}
