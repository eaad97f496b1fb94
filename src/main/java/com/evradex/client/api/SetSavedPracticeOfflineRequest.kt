/*
 * Request sending a sequence id and offline flag to the manifest's saved-practice offline URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Updates an existing saved practice's offline status.
 */
internal class SetSavedPracticeOfflineRequest(sequenceId: String, offline: Boolean) :
    Request() {
    /**
     * The Boolean becomes the string "true" or "false".
     */
    override val params = mapOf("sequenceId" to sequenceId, "offline" to offline.toString())

    /**
     * Evaluated per access, not stored.
     */
    override val url: String
        get() = manifest.setSavedPracticeOfflineUrl
}
