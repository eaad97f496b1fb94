/*
 * Holds a decoded generate reply; sequence, playlist and errorMessage each default to null when
 * the payload omits them.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateResponse(
    val sequence: Sequence? = null,
    val playlist: Playlist? = null,
    val errorMessage: String? = null,
) : Response {
    companion object {
        val serializer: KSerializer<GenerateResponse> = serializer()
    }
}
