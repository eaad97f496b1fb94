/*
 * Serializable sample record; each string defaults to empty, so missing keys still decode.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class SongSample(
    val id: String = "",
    val title: String = "",
    val artist: String = "",
    val url: String = ""
) : Response
