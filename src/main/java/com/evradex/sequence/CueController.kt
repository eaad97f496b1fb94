/*
 * Plays one audio cue per segment, where cues[i] begins at startTimes[i]. When the time moves into
 * another segment, or is set by something other than the timer, it reloads the player with that
 * cue. It then seeks to the offset within the cue and resumes only if playback was on. Volume
 * lives in user preferences and is pushed to the player at creation and on each change.
 */
package com.evradex.sequence

import com.evradex.Duration
import com.evradex.findIndex
import com.evradex.singleton.App
import com.evradex.singleton.SequenceLoader
import com.evradex.singleton.UserPrefs
import com.evradex.widget.AudioPlayer

class CueController(
        private val cues: List<String>,
        private val startTimes: List<Duration>
) : SequenceViewController.Controller() {
    private val player = AudioPlayer(SequenceLoader.instance.cueSource())

    /**
     * Tells onTimeChanged whether to restart playback after a reload.
     */
    private var isPlaying = false
    private var index = -1

    init {
        player.setVolume(volume)
    }

    var volume: Double
        get() = UserPrefs.getDouble("cueVolume") ?: App.instance.defaults().cueVolume()
        set(value) {
            this.player.setVolume(value)
            UserPrefs.set("cueVolume", value)
        }

    override fun onPause() {
        isPlaying = false
        player.pause()
    }

    override fun onPlay() {
        isPlaying = true
        player.play()
    }

    override fun canPlayAtTime(time: Duration): Boolean {
        return SequenceLoader.instance.hasFile(cues[findIndex(startTimes, time)], SequenceLoader.FileType.CUE)
    }

    override fun onTimeChanged(time: Duration, fromTimer: Boolean) {
        val newIndex = findIndex(startTimes, time)
        // Timer ticks inside the same segment leave the cue running, but any other time change
        // reloads it.
        if (index != newIndex || !fromTimer) {
            index = newIndex

            // Pausing first stops the old cue from sounding while the new one loads and seeks.
            player.pause()
            player.load(cues[index])
            player.seekTo(time - startTimes[index])
            if (isPlaying) {
                player.play()
            }
        }
    }

    override fun onExit() {
        player.pause()
        player.release()
    }
}
