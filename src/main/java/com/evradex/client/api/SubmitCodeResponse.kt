/*
 * Serializable submit-code reply whose companion holds its generated serializer; absent fields
 * decode as failure with an empty message.
 */
package com.evradex.client.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SubmitCodeResponse(val success: Boolean = false, val message: String = "") : Response {
	companion object {
		val responseSerializer: KSerializer<SubmitCodeResponse> = serializer()
	}
}
