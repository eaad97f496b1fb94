package com.evradex.client.api

import kotlinx.serialization.Serializable

/**
 * One practice setting (category, level, length, ...) with its options, as listed in the manifest's sequenceSettings.
 */
@Serializable
class SequenceSetting(
    val label: String = "",
    val options: List<SequenceSettingOption> = emptyList(),
    val defaultId: Int? = null,
    val selectorTitle: String? = null,
    val selectorSubtitle: String? = null,
    val onboardingSelectorTitle: String? = null,
    val onboardingSelectorSubtitle: String? = null,
    val affectsLengthOptions: Boolean = false,
    val groupLabels: List<String>? = null,
    val groupDuringOnboarding: Boolean? = null,
) : Response
