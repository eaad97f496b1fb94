/*
 * Serializable response pairing an optional message and survey with a membership flag.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(
    val message: Message? = null,
    val survey: Survey? = null,
    val displayMembership: Boolean = false
) : Response {

    companion object {
        /**
         * Exposes the generated serializer as a property.
         */
        val serializer: KSerializer<MessageResponse> = serializer()
    }
}
