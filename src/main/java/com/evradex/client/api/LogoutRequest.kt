/*
 * Logout request to the manifest's logout URL, sending no parameters.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class LogoutRequest : Request() {
    override val url: String
        get() = manifest.logoutUrl

    override val params = emptyMap<String, String?>()
}
