/*
 * Serializable response pairing a title with setting types; absent fields decode as empty.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class SequenceSettingSection(
    val title: String = "",
    val sequenceSettingTypes: List<SequenceSettingType> = listOf()
) : Response
