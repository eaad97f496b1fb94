/*
 * Serializable playlist response holding songs and start times as separate lists; every field
 * takes its default when absent from the payload.
 */
package com.evradex.client.api

import com.evradex.Duration
import kotlinx.serialization.Serializable

@Serializable
data class Playlist(
    val playlistId: String = "",
    val songs: List<Song> = mutableListOf(),
    val startTimes: MutableList<Duration> = mutableListOf(),
    val playlistTypeId: Int = 0,
    val url: String = "",
) : Response
