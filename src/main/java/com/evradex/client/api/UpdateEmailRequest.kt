/*
 * Request sending the given email as its only "email" parameter, with a URL looked up from
 * manifest on each access.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class UpdateEmailRequest(email: String) : Request() {
    override val params: Map<String, String> = mapOf("email" to email)

    override val url: String
        get() = manifest.updateEmailUrl
}
