/*
 * Holds one row of a settings selector. fromOption builds a row from a SequenceSettingOption: the
 * label comes from SequenceSettings.formatOption, and the other fields are copied as they are. The
 * one exception is hasAudioSample, which is true when the option has a sample audio file or at
 * least one song sample.
 */
package com.evradex.client.controllers

import com.evradex.client.SequenceSettings
import com.evradex.client.api.SequenceSettingOption
import com.evradex.client.api.SequenceSettingType

data class SelectorOption constructor(
    val id: Int,
    val label: String?,
    val helpText: String? = null,
    val hasAudioSample: Boolean = false,
    val requiresPro: Boolean = false,
    val groupIndicies: List<Int>? = null,
    val showDuringOnboarding: Boolean = true
) {
    companion object {
        fun fromOption(type: SequenceSettingType, option: SequenceSettingOption): SelectorOption = SelectorOption(
            id = option.id,
            label = SequenceSettings.formatOption(type, option),
            helpText = option.helpText,
            hasAudioSample = option.sampleAudioFile != null || option.songSamples.isNotEmpty(),
            requiresPro = option.requiresPro,
            groupIndicies = option.groupIndices,
            showDuringOnboarding = option.showDuringOnboarding
        )
    }
}
