/*
 * Message request; the URL is re-read from manifest on each access, and no headers are sent.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class MessageRequest : Request() {

    override val url: String
        get() = manifest.messageUrl

    override val headers: Map<String, String> = emptyMap()
}
