/*
 * Serializable journey of items; each field has a default, so absent keys still decode.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class Journey(
    val id: Int = 0,
    val label: String = "",
    val helpText: String? = null,
    val items: List<JourneyItem> = emptyList(),
    val requiresPro: Boolean = false,
) : Response
