/*
 * Serializable response pairing a numeric voice actor ID with a string sequence ID; missing keys
 * decode as defaults.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class VoiceActorAndSequence(
    val voiceActorId: Int = 0,
    val sequenceId: String = ""
) : Response
