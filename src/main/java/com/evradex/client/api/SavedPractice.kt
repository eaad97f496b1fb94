/*
 * Holds one saved practice for serialization; every property has a default, so JSON without those
 * keys still decodes, and name and savedForOffline can change afterwards.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class SavedPractice(
    val sequenceId: String = "",
    var name: String = "",
    val poseListItems: List<PoseListItem> = emptyList(),
    val settings: List<SequenceSettingPair> = emptyList(),
    var savedForOffline: Boolean = false,
    val visualTypeId: Int = 0,
) : Response
