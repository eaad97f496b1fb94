/*
 * Shows or hides an overlay as playback moves between segments. binarySearch over durations gives
 * an index into flags, and onShow or onHide fires only when that index changes.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.binarySearch

class OverlayController(
    private val flags: List<Boolean>,
    private val durations: List<Duration>,
    private val startTime: Duration,
    private val onShow: (animated: Boolean) -> Unit,
    private val onHide: (animated: Boolean) -> Unit
) : PlaybackController() {
    private var currentIndex = -1

    private fun updateOverlay(duration: Duration, fromSeek: Boolean) {
        if (durations.isNotEmpty()) {
            val index = durations.binarySearch(duration)
            if (currentIndex != index) {
                currentIndex = index
                if (flags[index]) {
                    // Changes found by seeking or reset are applied without animation; normal time
                    // updates animate.
                    onShow(!fromSeek)
                } else {
                    onHide(!fromSeek)
                }
            }
        }
    }

    override fun onSeek(duration: Duration) = updateOverlay(duration, true)

    override fun onTimeChanged(duration: Duration) = updateOverlay(duration, false)

    override fun onReset() {
        updateOverlay(startTime, true)
    }
}
