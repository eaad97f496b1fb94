/*
 * Request sending the subscribe flag, as "true" or "false", to a URL read from manifest.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class ChangePromotionalEmailStatusRequest(subscribe: Boolean) : Request() {
    override val params = mapOf("subscribe" to subscribe.toString())
    override val url get() = manifest.changePromotionalEmailStatusUrl
}
