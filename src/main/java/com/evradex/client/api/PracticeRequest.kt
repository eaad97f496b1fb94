/*
 * Builds practice request parameters; the endpoint URL is read from the manifest.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class PracticeRequest(
  sequenceId: String?,
  playlistTypeId: Int? = null,
  visualTypeId: Int
) : Request() {
  /**
   * Null sequence or playlist IDs stay in the map as null values.
   */
  override val params = mapOf(
    "sequenceId" to sequenceId,
    "playlistTypeId" to playlistTypeId?.toString(),
    "visualTypeId" to visualTypeId.toString()
  )
  override val url: String
    get() = manifest.practiceUrl
}
