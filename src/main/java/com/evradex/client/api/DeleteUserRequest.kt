/*
 * Request with no parameters, sent to the delete-user URL read from manifest.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class DeleteUserRequest : Request() {
    override val params: Map<String, String> = mapOf()
    override val url get() = manifest.deleteUserUrl
}
