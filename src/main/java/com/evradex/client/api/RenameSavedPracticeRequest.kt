package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Renames an existing saved practice.
 */
class RenameSavedPracticeRequest(id: String, name: String) : Request() {
    override val params = mapOf("sequenceId" to id, "name" to name)

    override val url: String
        get() = manifest.renameSavedPracticeUrl
}
