/*
 * Serializable login reply with an optional credential and message, whose type defaults to
 * SUCCESS.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val cred: String? = null,
    val message: String? = null,
    val type: LoginResponseType = LoginResponseType.SUCCESS
) : Response {
    companion object {
        /**
         * Serializer built once when the companion object loads, then shared.
         */
        val cachedSerializer: KSerializer<LoginResponse> = serializer()
    }
}
