/*
 * Records a click on a link identified by id and link type.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class RecordLinkClickedRequest(
    id: String,
    type: LinkType,
) : Request() {
    /**
     * linkType is the enum's toString.
     */
    override val params = mapOf(
        "id" to id,
        "linkType" to type.toString()
    )
    override val url: String get() = manifest.recordLinkClickedUrl
}
