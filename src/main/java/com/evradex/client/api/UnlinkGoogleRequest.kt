/*
 * Parameterless request whose URL is read again from manifest on every access.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class UnlinkGoogleRequest : Request() {
    override val params: Map<String, String> = mapOf()

    override val url: String
        get() = manifest.unlinkGoogleUrl
}
