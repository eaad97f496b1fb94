/*
 * Plays the cue audio of a sequence on a local media player alongside the main playback.
 * cuesActive records whether the cues should be sounding, so seek end and playback end resume them
 * only if they were playing. While a cast session is active, pause, resume and seek leave the
 * local player alone.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.abs
import com.evradex.client.manifest
import com.evradex.client.MediaPlayer
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Cast

/**
 * Controls the cues elements of a sequence
 */
class CuesController(
    private val player: MediaPlayer,
    private val defaultVolume: Double,
    private val startTime: Duration
) : PlaybackController() {
    override fun isReady() = Cast.isCastActive() || player.isReady()

    // quadratic curve that reaches full volume at 0.5
    override fun setVolume(volume: Double, immediate: Boolean) = player.setVolume(
        when {
            // For example 0.25 gives (2·0.25)² = 0.25, 0.4 gives 0.64, and anything above 0.5
            // gives 1.0.
            volume > 0.5 -> 1.0
            else -> 2 * volume * 2 * volume
        }
    )

    override fun onStop() {
        App.stopPlayback()

        if (cuesActive) {
            onPause()
        }
    }

    override fun onPlaybackEnded(duration: Duration) {
        player.seekTo(duration)
        if (cuesActive) {
            onResume()
        }
    }

    override fun onPlaybackStarted() {
        if (cuesActive) {
            player.pause()
        }
        cuesActive = false
    }

    override fun onFinish() = onPause()

    override fun onPlay() = player.stop()

    override fun onSeekEnded(duration: Duration) {
        onSeek(duration)
        if (cuesActive) {
            onResume()
        }
    }

    override fun onPause() {
        cuesActive = false
        if (!Cast.isCastActive()) {
            player.pause()
        }
    }

    override fun onResume() {
        cuesActive = true
        if (!Cast.isCastActive()) {
            player.play()
        }
    }

    override fun onSeek(duration: Duration) {
        if (!Cast.isCastActive()) {
            player.seekTo(duration)
        }
    }

    override fun onTimeChanged(duration: Duration) {
        if (!Cast.isCastActive()) {
            val autoSeek = manifest.cuesAutoSeekThreshold
            if (autoSeek != null) {
                // When the cues drift from the playback time by more than the manifest threshold,
                // the player jumps to the playback time; with no threshold no correction happens.
                if ((position - duration).abs() > autoSeek) {
                    println("auto seeking cues $position $duration")
                    player.seekTo(duration)
                }
            }
        }
    }

    override fun onReset() {
        onSeek(startTime)
        setVolume(defaultVolume, true)
    }

    val position get() = player.position

    /**
     * Starts false, so cues only sound after onResume.
     */
    private var cuesActive = false
}
