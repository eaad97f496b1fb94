/*
 * Holds either a regenerated playlist or an error message, both optional.
 */
package com.evradex.client.api

import kotlinx.serialization.Serializable

@Serializable
data class RegenPlaylistResponse(
  val newPlaylist: Playlist? = null,
  val errorMessage: String? = null
) : Response
