package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class SavedPracticesResponse(
    val practices: MutableList<SavedPractice> = mutableListOf(),
) : Response {
    fun toJson(): String {
        return json().stringify(serializer(), this)
    }

    companion object {
        fun getResponseSerializer() = serializer()
    }
}
