package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class LengthOptionsResponse(val lengthOptionIds: List<Int> = emptyList()) : Response
