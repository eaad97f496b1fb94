package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class HistoryResponse(val items: MutableList<HistoryItem> = mutableListOf()) : Response
