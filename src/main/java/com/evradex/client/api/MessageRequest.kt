package com.evradex.client.api

import com.evradex.client.manifest

class MessageRequest : Request() {

    override val endpoint: String
        get() = manifest.messageEndpoint()

    override val headers: Map<String, String> = emptyMap()
}
