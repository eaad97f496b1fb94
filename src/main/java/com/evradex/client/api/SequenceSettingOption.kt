package com.evradex.client.api

import kotlinx.serialization.Serializable

/**
 * An option of a SequenceSetting. For LENGTH, the id is the length in minutes.
 * The children are settings that apply only while this option is selected.
 */
@Serializable
class SequenceSettingOption(
    val id: Int = 0,
    val label: String = "",
    val helpText: String? = null,
    val sampleAudioFile: String? = null,
    val songSamples: List<SongSample> = emptyList(),
    val requiresPro: Boolean = false,
    val groupIndices: List<Int>? = null,
    val showDuringOnboarding: Boolean = true,
    val children: Map<SequenceSettingType, SequenceSetting> = emptyMap(),
) : Response
