// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.SimpleExoPlayer (exoplayer-core), which is not served.
// A plain player that renders nothing: it accepts a media source and is ready at once, plays, pauses and seeks,
// and while it plays its position advances with the clock (SystemClock.uptimeMillis, which Robolectric drives).
// The media's length is not known, so it never reaches the end by itself.
package com.google.android.exoplayer2

import android.os.SystemClock
import com.google.android.exoplayer2.source.MediaSource

class SimpleExoPlayer internal constructor() : Player {
    private val listeners = mutableListOf<Player.EventListener>()
    private var mediaSource: MediaSource? = null
    private var positionMs = 0L
    private var playingSinceMs: Long? = null
    private var seekParameters: SeekParameters? = null

    var playbackState: Int = Player.STATE_IDLE
        private set

    var playWhenReady: Boolean = false
        set(value) {
            positionMs = currentPosition
            field = value
            updateClock()
            notifyStateChanged()
        }

    var repeatMode: Int = 0

    var volume: Float = 1f

    val isPlaying: Boolean
        get() = playWhenReady && playbackState == Player.STATE_READY

    val currentPosition: Long
        get() = positionMs + (playingSinceMs?.let { SystemClock.uptimeMillis() - it } ?: 0L)

    fun addListener(listener: Player.EventListener) {
        listeners += listener
    }

    fun setSeekParameters(seekParameters: SeekParameters?) {
        this.seekParameters = seekParameters
    }

    fun prepare(mediaSource: MediaSource) {
        this.mediaSource = mediaSource
        positionMs = 0L
        setState(Player.STATE_READY)
    }

    fun retry() {
        if (mediaSource != null && playbackState == Player.STATE_IDLE) setState(Player.STATE_READY)
    }

    fun seekTo(positionMs: Long) {
        this.positionMs = positionMs
        updateClock()
    }

    fun stop() {
        positionMs = currentPosition
        setState(Player.STATE_IDLE)
    }

    private fun setState(state: Int) {
        playbackState = state
        updateClock()
        notifyStateChanged()
    }

    private fun updateClock() {
        playingSinceMs = if (isPlaying) SystemClock.uptimeMillis() else null
    }

    private fun notifyStateChanged() {
        listeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, playbackState) }
    }
}
