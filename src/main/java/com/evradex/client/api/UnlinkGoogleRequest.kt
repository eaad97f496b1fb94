package com.evradex.client.api

import com.evradex.client.manifest

class UnlinkGoogleRequest : Request() {
    override val params: Map<String, String> = mapOf()

    override val path: String
        get() = manifest.unlinkGooglePath()
}
