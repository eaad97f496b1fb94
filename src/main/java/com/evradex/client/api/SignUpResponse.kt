package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Credential returned for a newly registered user.
 */
@Serializable
internal data class SignUpResponse(
    val cred: String = ""
) : Response {
    companion object {
        /**
         * This serializer decodes the reply, and a missing cred becomes "".
         */
        val responseSerializer: KSerializer<SignUpResponse> = serializer()
    }
}
