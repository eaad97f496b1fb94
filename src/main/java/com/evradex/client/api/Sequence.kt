/*
 * Holds one sequence response as an immutable serializable record, and encodes itself to JSON
 * through a serializer cached in the companion object. Every property has a default, so kotlinx
 * decoding treats each field as optional.
 */
package com.evradex.client.api

import com.evradex.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Sequence(
    val sequenceId: String = "",
    val englishNames: List<String> = listOf(),
    val sanskritNames: List<String> = listOf(),
    val nameTimes: List<Duration> = listOf(),
    val poseListItems: List<PoseListItem> = listOf(),
    val poseListItemTimes: List<Duration> = listOf(),
    val snapTimes: List<Duration> = listOf(),
    val subtitles: List<String> = listOf(),
    val subtitleTimes: List<Duration> = listOf(),
    val countdownValues: List<String> = listOf(),
    val countdownTimes: List<Duration> = listOf(),
    val overlayValues: List<Boolean> = listOf(),
    val overlayTimes: List<Duration> = listOf(),
    val stitchedVideoUrl: String = "",
    val videosUrl: String = "",
    val cuesUrl: String? = null,
    val visualTypeId: Int = 0,
    val postPracticeMessage: String = "",
    val trackerLabel: String = "",
    val readyOverlayStrings: List<String> = listOf()
) : Response {
    companion object {
        /**
         * Built once from the generated serializer(), so each toJson call reuses the same
         * instance.
         */
        val serializer: KSerializer<Sequence> = serializer()
    }

    override fun toJson(): String = json().encodeToString(serializer, this)

    /**
     * These members read properties directly without copying. The NonNull ones cannot return null
     * because their backing properties are non-nullable.
     */
    val id get() = sequenceId
    val uri get() = videosUrl
    fun idNonNull() = sequenceId
    fun nameNonNull() = postPracticeMessage
    fun posesNonNull() = poseListItems
}
