package com.evradex.client.controllers.playback

import com.evradex.Duration

/**
 * Base class for the elements of a playback.
 *
 * Each function handles one playback event; by default it does nothing.
 */
abstract class PlaybackController {
    /**
     * Defaults to ready. Subclasses override it when they depend on a player or cast session.
     */
    open fun isReady() = true
    open fun setVolume(volume: Double, immediate: Boolean) {}
    open fun onStop() {}
    open fun onPlaybackEnded(duration: Duration) {}
    open fun onPlaybackStarted() {}
    open fun onFinish() {}
    open fun onExit() {}
    open fun onPlay() {}
    open fun onSeekEnded(duration: Duration) {}
    open fun onPause() {}
    open fun onResume() {}
    open fun onSeek(duration: Duration) {}
    open fun onTimeChanged(duration: Duration) {}
    open fun onReset() {}
}
