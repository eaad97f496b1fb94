// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.Player (exoplayer-core), which is not served:
// the player interface that PlayerView shows, and its event listener.
package com.google.android.exoplayer2

interface Player {
    interface EventListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        fun onPlayerError(error: ExoPlaybackException?) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
