/*
 * Reports the English and Sanskrit names of the pose at the current playback time through
 * onNamesChanged. The current pose index comes from searching durations with the time. Time and
 * seek events recompute the index and report only when it changes, passing forceShow true. Start,
 * end, reset and preference changes report the same names again without forcing. A name is sent as
 * null when its preference is off, when Cast is active, or when the name is empty.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.binarySearch
import com.evradex.client.manifest
import com.evradex.client.singleton.Cast
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs

class PoseNamesController(
    private val englishNames: List<String>,
    private val sanskritNames: List<String>,
    private val durations: List<Duration>,
    duration: Duration,
    private val onNamesChanged: (String?, String?, Boolean) -> Unit
) : PlaybackController() {
    /**
     * Set from the starting duration, so events that only notify already have an index that works
     * for both name lists.
     */
    private var index = durations.binarySearch(duration)

    private fun updateIndex(duration: Duration) {
        val newIndex = durations.binarySearch(duration)
        if (index != newIndex) {
            index = newIndex
            notifyNames(true)
        }
    }

    private fun notifyNames(forceShow: Boolean = false) {
        val englishName = if (isDisplayEnglishNames && !Cast.isCastActive() && !englishNames[index].isEmpty()) {
            englishNames[index]
        } else null

        val sanskritName = if (isDisplaySanskritNames && !Cast.isCastActive() && !sanskritNames[index].isEmpty()) {
            sanskritNames[index]
        } else null

        onNamesChanged(englishName, sanskritName, forceShow)
    }

    override fun onPlaybackEnded(time: Duration) {
        notifyNames()
    }

    override fun onPlaybackStarted() {
        notifyNames()
    }

    override fun onSeek(time: Duration) {
        updateIndex(time)
    }

    override fun onTimeChanged(time: Duration) {
        updateIndex(time)
    }

    override fun onReset() {
        notifyNames()
    }

    /**
     * A saved preference wins, and the manifest default applies only when none is stored. Setting
     * the value reports the names at once.
     */
    var isDisplayEnglishNames: Boolean
        get() = UserPrefs.getBoolean(Key.DisplayEnglishNames) ?: manifest.displayEnglishNames
        set(value) {
            UserPrefs.setBoolean(Key.DisplayEnglishNames, value)
            notifyNames()
        }

    var isDisplaySanskritNames: Boolean
        get() = UserPrefs.getBoolean(Key.DisplaySanskritNames) ?: manifest.displaySanskritNames
        set(value) {
            UserPrefs.setBoolean(Key.DisplaySanskritNames, value)
            notifyNames()
        }
}
