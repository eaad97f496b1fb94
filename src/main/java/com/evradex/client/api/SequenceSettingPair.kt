package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class SequenceSettingPair(val type: SequenceSettingType = SequenceSettingType.CATEGORY, val label: String = "") : Response
