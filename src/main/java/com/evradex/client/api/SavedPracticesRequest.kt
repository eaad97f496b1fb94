package com.evradex.client.api

import com.evradex.client.getManifest

class SavedPracticesRequest : Request() {
    override fun params(): Map<String, String> = mapOf()

    override fun url(): String {
        return getManifest().savedPracticesUrl()
    }
}
