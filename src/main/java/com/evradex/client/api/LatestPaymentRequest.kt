/*
 * Request with no headers, whose URL is reread from manifest.latestPaymentUrl on every access.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class LatestPaymentRequest : Request() {
    override val headers: Map<String, String> = emptyMap()

    override val url: String get() = manifest.latestPaymentUrl
}
