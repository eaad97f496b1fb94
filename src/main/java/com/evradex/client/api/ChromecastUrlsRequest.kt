/*
 * Request sending a sequence, a playlist and an audio balance to the Chromecast URL endpoint named
 * in manifest.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class ChromecastUrlsRequest(
    sequenceId: String,
    playlistId: String,
    audioBalance: Int
) : Request() {
    /**
     * audioBalance is turned into a string because params holds only strings.
     */
    override val params = mapOf(
        "sequenceId" to sequenceId,
        "playlistId" to playlistId,
        "audioBalance" to audioBalance.toString()
    )
    /**
     * This getter reads manifest on each access instead of keeping the URL.
     */
    override val url get() = manifest.chromecastUrlsUrl
}
