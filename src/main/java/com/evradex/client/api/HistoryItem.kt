package com.evradex.client.api

import com.evradex.Duration
import kotlinx.serialization.Serializable

/**
 * A practice the user has done, as listed on the history page (newest first).
 */
@Serializable
data class HistoryItem(
    val practiceId: String = "",
    val sequenceId: String = "",
    val appType: AppType = AppType.ORIGINAL,
    // epoch seconds
    val timestamp: Double = 0.0,
    val date: String = "",
    val title: String = "",
    val settings: List<SequenceSettingPair> = emptyList(),
    val totalTime: Duration = Duration.zero,
    val proportionCompleted: Double = 0.0,
    val pctComplete: Double? = null,
    val songs: List<Song> = emptyList(),
    val poseListItems: List<PoseListItem> = emptyList(),
    val canStart: Boolean = false,
    val canFavorite: Boolean = false,
) : Response {
    val playlist get() = songs
}
