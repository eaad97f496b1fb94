/*
 * Membership purchase request whose URL is read from manifest each time it is accessed.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class PurchaseMembershipRequest : Request() {
    /**
     * Being lateinit, params must be assigned before it is read, or access throws.
     */
    override lateinit var params: Map<String, String>
    override val url: String get() = manifest.purchaseMembershipUrl
}
