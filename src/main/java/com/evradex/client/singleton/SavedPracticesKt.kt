/*
 * Shared state for SavedPractices: the last parsed practices response and the in-flight video
 * downloads keyed by sequence id.
 */
@file:JvmName("SavedPracticesKt")

package com.evradex.client.singleton

import com.evradex.client.DownloadRequest
import com.evradex.client.api.SavedPracticesResponse

internal var savedResponse: SavedPracticesResponse? = null

internal val downloadRequests = mutableMapOf<String, DownloadRequest>()
