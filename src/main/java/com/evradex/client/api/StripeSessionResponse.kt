/*
 * Serializable reply carrying an optional session id or an optional error message.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class StripeSessionResponse(val id: String? = null, val errorMessage: String? = null) : Response
