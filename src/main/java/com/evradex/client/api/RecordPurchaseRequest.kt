package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Records an in-app purchase, or that none was made: declined (purchased = false) or failed (success = false).
 */
class RecordPurchaseRequest(
    purchaseToken: String? = null,
    itemId: String? = null,
    orderId: String? = null,
    developmentMode: Boolean? = null,
    purchased: Boolean? = null,
    success: Boolean? = null,
) : Request() {
    override val params = mapOf(
        "purchaseToken" to purchaseToken,
        "itemId" to itemId,
        "orderId" to orderId,
        "developmentMode" to developmentMode?.toString(),
        "purchased" to purchased?.toString(),
        "success" to success?.toString()
    )
    override val url: String get() = manifest.recordPurchaseUrl
}
