/*
 * Serializable forgot-password reply in which message has a default, so a reply without it still
 * decodes.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordResponse(val message: String = "") : Response {
    /**
     * Shared serializer instance for decoding this response.
     */
    companion object {
        val responseSerializer: KSerializer<ForgotPasswordResponse> = serializer()
    }
}
