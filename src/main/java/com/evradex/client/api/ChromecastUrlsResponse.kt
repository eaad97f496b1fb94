/*
 * Serializable Chromecast reply in which every field is nullable and defaults to null, so missing
 * keys still decode.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ChromecastUrlsResponse(
    val videoUrl: String? = null,
    val subtitleUrl: String? = null,
    val errorMessage: String? = null
) : Response {
    /**
     * Exposes the generated serializer so callers can decode this type.
     */
    companion object {
        val responseSerializer: KSerializer<ChromecastUrlsResponse> = serializer()
    }
}
