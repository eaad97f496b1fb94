/*
 * Manifest fetch request whose params always contain oldCred, null when omitted.
 */
package com.evradex.client.api

class ManifestRequest(oldCred: String? = null) : Request() {
    override val url: String
        get() = getManifestUrl()

    override val params = mapOf("oldCred" to oldCred)
}
