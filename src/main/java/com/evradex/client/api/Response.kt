package com.evradex.client.api

import kotlinx.serialization.serializer

/**
 * A JSON object sent by the app's server; its JSON keys are its property names.
 */
interface Response {
    fun toJson(): String = json().encodeToString(serializer(javaClass), this)
}
