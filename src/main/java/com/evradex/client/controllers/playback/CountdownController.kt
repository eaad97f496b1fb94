/*
 * Shows a countdown label that follows playback time. durations is searched with binarySearch to
 * pick an index into labels, and the label at that index is passed to onTextChanged. The text is
 * blank while the countdown preference is off or a cast session is active.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.binarySearch
import com.evradex.client.manifest
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs

class CountdownController(
    private val labels: List<String>,
    private val durations: List<Duration>,
    duration: Duration,
    private val onTextChanged: (String) -> Unit
) : PlaybackController() {

    private var currentIndex = durations.binarySearch(duration)

    private fun updateIndex(duration: Duration) {
        // Text is refreshed only when the index changes, so time updates within one segment cause
        // no callback.
        if (durations.isNotEmpty()) {
            val index = durations.binarySearch(duration)
            if (currentIndex != index) {
                currentIndex = index
                refreshText()
            }
        }
    }

    private fun refreshText() = onTextChanged(
        if (shouldShowCountdown() && !Cast.isCastActive()) labels[currentIndex] else ""
    )

    override fun onPlaybackEnded(duration: Duration) = refreshText()

    override fun onPlaybackStarted() = refreshText()

    override fun onSeek(duration: Duration) = updateIndex(duration)

    override fun onTimeChanged(duration: Duration) = updateIndex(duration)

    override fun onReset() = refreshText()

    /**
     * A stored preference wins; without one the manifest default applies.
     */
    fun shouldShowCountdown() = UserPrefs.getBoolean(Key.ShowCountdown) ?: manifest.showCountdownByDefault

    fun setShowCountdown(show: Boolean) {
        UserPrefs.setBoolean(Key.ShowCountdown, show)
        refreshText()
    }
}
