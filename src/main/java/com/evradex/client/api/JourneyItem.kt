/*
 * Journey entry with a completion flag and sequences; each field defaults when absent.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class JourneyItem(
    val label: String = "",
    val completed: Boolean = false,
    val sequences: List<VoiceActorAndSequence> = emptyList(),
) : Response
