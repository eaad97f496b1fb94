/*
 * Serializable result flag and optional message; success defaults to false.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val success: Boolean = false,
    val message: String? = null
) : Response {
    companion object {
        /**
         * Built once and stored here, so callers can reuse it instead of calling serializer() each
         * time.
         */
        val cachedSerializer = serializer()
    }
}
