package com.evradex.client.api

class ManifestRequest(oldCred: String? = null) : Request() {
    override val endpoint: String
        get() = getManifestUrl()

    override val fields = mapOf("oldCred" to oldCred)
}
