/*
 * Decoded reply to a membership purchase. A missing success decodes as false and a missing
 * errorMessage as null.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseMembershipResponse(
    val success: Boolean = false,
    val errorMessage: String? = null,
) : Response {
    companion object {
        /**
         * Exposes the generated serializer so callers can decode this type without calling
         * serializer() themselves.
         */
        val responseSerializer: KSerializer<PurchaseMembershipResponse> = serializer()
    }
}
