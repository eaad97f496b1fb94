/*
 * Picks the subtitle for the current playback time and pushes it to two callbacks, along with a
 * visibility flag. Time and seek events recompute the subtitle and notify only when its text
 * changes. Start, end, reset and toggling always notify. Hidden subtitles are stored as an empty
 * string, and an empty string is also what is sent while Cast is active.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.binarySearch
import com.evradex.client.manifest
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs

class SubtitlesController(
    private val subtitles: List<String>,
    private val subtitleTimes: List<Duration>,
    duration: Duration,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val onSubtitleChanged: (String) -> Unit
) : PlaybackController() {

    private var currentSubtitle = getSubtitleAt(duration)

    /**
     * An empty list returns at once. Otherwise the search over subtitleTimes indexes subtitles, so
     * the two lists must line up.
     */
    private fun getSubtitleAt(duration: Duration): String {
        if (subtitles.isEmpty()) return ""
        val subtitle = subtitles[subtitleTimes.binarySearch(duration)]
        return if (isShowSubtitles) subtitle else ""
    }

    private fun updateSubtitle(duration: Duration) {
        val subtitle = getSubtitleAt(duration)
        if (currentSubtitle != subtitle) {
            currentSubtitle = subtitle
            notifySubtitle()
        }
    }

    /**
     * Visibility follows only the preference, while the text is also blanked during casting.
     */
    private fun notifySubtitle() {
        onVisibilityChanged(isShowSubtitles)
        onSubtitleChanged(if (isShowSubtitles && !Cast.isCastActive()) currentSubtitle else "")
    }

    override fun onPlaybackEnded(time: Duration) = notifySubtitle()
    override fun onPlaybackStarted() = notifySubtitle()
    override fun onSeek(time: Duration) = updateSubtitle(time)
    override fun onTimeChanged(time: Duration) = updateSubtitle(time)
    override fun onReset() = notifySubtitle()

    /**
     * A saved preference wins over the manifest default. Setting it notifies at once, but
     * currentSubtitle keeps its old text until the next time or seek event.
     */
    var isShowSubtitles: Boolean
        get() = UserPrefs.getBoolean(Key.ShowSubtitles) ?: manifest.subtitlesEnabledByDefault
        set(value) {
            UserPrefs.setBoolean(Key.ShowSubtitles, value)
            notifySubtitle()
        }

    fun toggleSubtitles() {
        // Goes through the setter, so the preference is saved and the callbacks are notified.
        isShowSubtitles = !isShowSubtitles
    }

}
