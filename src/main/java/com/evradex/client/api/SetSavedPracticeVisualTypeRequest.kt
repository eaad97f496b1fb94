/*
 * Request sending a sequence id and numeric visual type id to the manifest's saved-practice
 * visual-type URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Updates an existing saved practice's visual type.
 */
internal class SetSavedPracticeVisualTypeRequest(sequenceId: String, visualTypeId: Int) :
    Request() {
    /**
     * The Int id goes as decimal text, e.g. 3 becomes "3".
     */
    override val params =
        mapOf("sequenceId" to sequenceId, "visualTypeId" to visualTypeId.toString())

    /**
     * Re-read from manifest each access.
     */
    override val url: String
        get() = manifest.setSavedPracticeVisualTypeUrl
}
