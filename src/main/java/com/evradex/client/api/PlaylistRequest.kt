package com.evradex.client.api

import com.evradex.client.manifest

class PlaylistRequest : Request() {
    override val endpoint get() = manifest.playlistEndpoint()
    override val headers: Map<String, String>? = null
}
