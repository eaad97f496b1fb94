/*
 * Request sending the given password as its single "password" parameter, with a URL fetched from
 * manifest on each access.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class UpdatePasswordRequest(password: String) : Request() {
    override val params: Map<String, String> = mapOf("password" to password)

    override val url: String
        get() = manifest.updatePasswordUrl
}
