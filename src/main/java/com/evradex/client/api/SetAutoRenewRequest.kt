/*
 * Request carrying a membership id and new auto-renew flag to the manifest's auto-renew URL.
 */
package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Updates an existing membership's autoRenew property.
 */
internal class SetAutoRenewRequest(membershipId: String, autoRenew: Boolean) : Request() {
    /**
     * The Boolean becomes "true" or "false".
     */
    override val params = mapOf(
        "membershipId" to membershipId, "autoRenew" to autoRenew.toString()
    )

    /**
     * The custom getter reads the manifest on every access.
     */
    override val url: String
        get() = manifest.setAutoRenewUrl
}
