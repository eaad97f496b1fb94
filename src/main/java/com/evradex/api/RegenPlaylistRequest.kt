package com.evradex.api

import com.evradex.Duration
import com.evradex.singleton.App

class RegenPlaylistRequest(sequenceId: String, sequenceTime: Duration, regenType: RegenType, playlistType: String) : Request {
    override val parameterMap = mapOf(
        "sequenceId" to sequenceId,
        "sequenceTime" to sequenceTime.value.toString(),
        "regenType" to regenType.toString(),
        "playlistType" to playlistType
    )

    override val url: String
        get() = App.endpoints.regenPlaylistUrl
}
