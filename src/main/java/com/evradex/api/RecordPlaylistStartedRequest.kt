/*
 * Builds a request reporting that a playlist started, sending its id and, as text, the RegenType,
 * which is null when omitted.
 */
package com.evradex.api

import com.evradex.singleton.App

class RecordPlaylistStartedRequest(
    playlistId: String,
    type: RegenType? = null,
) : Request {

    override val url: String get() = App.instance.urls.recordPlaylistStarted
    override val parameterMap: Map<String, String?> = mapOf(
        "playlistId" to playlistId,
        "regenType" to type?.toString(),
    )
}
