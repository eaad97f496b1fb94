/*
 * Wraps a mutable list of saved practices; toJson encodes with the generated serializer, which the
 * companion also exposes, so both directions use one format.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class SavedPracticesResponse(
    val practices: MutableList<SavedPractice> = mutableListOf(),
) : Response {
    override fun toJson(): String {
        return json().encodeToString(serializer(), this)
    }

    companion object {
        fun getResponseSerializer() = serializer()
    }
}
