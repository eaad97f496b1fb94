/*
 * Request naming a saved practice by sequenceId, sent to the manifest's delete-saved-practice URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class DeleteSavedPracticeRequest(sequenceId: String) : Request() {
    override val params = mapOf("sequenceId" to sequenceId)
    override val url get() = manifest.deleteSavedPracticeUrl
}
