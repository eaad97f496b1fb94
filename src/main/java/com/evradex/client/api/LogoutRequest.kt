package com.evradex.client.api

import com.evradex.client.manifest

class LogoutRequest : Request() {
    override val endpoint: String
        get() = manifest.logoutEndpoint

    override val fields = emptyMap<String, String?>()
}
