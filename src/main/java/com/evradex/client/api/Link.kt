/*
 * Serializable link record returned as a Response; every field has a default.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class Link(val id: String? = null, val label: String = "", val urls: List<String> = emptyList()): Response {
    val idNonNull get() = id ?: ""
}
