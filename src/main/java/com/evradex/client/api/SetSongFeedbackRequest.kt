/*
 * Request sending a song id, playlist id and feedback value to the manifest's song-feedback URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Set feedback for a specific song.
 */
internal class SetSongFeedbackRequest(
    songId: String,
    playlistId: String,
    feedback: SongFeedback
) : Request() {
    /**
     * Feedback is sent as whatever its toString() returns.
     */
    override val params = mapOf(
        "songId" to songId, "playlistId" to playlistId, "feedback" to feedback.toString()
    )

    /**
     * Custom getter, so never cached.
     */
    override val url: String
        get() = manifest.setSongFeedbackUrl
}
