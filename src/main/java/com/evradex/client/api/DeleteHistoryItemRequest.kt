/*
 * Request naming one practice by practiceId for deletion at a manifest URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class DeleteHistoryItemRequest(practiceId: String) : Request() {
    override val params = mapOf("practiceId" to practiceId)
    override val url get() = manifest.deleteHistoryItemUrl
}
