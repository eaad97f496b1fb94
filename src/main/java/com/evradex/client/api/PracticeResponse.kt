/*
 * Decoded practice reply; a missing sequence falls back to a default-constructed Sequence.
 */
package com.evradex.client.api

import com.evradex.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PracticeResponse(
  val sequence: Sequence = Sequence(),
  val playlist: Playlist? = null,
  val sequenceStartTime: Duration? = null
) : Response {
  companion object {
    /**
     * Exposes the generated serializer for decoding this response.
     */
    val responseSerializer: KSerializer<PracticeResponse> = serializer()
  }
}
