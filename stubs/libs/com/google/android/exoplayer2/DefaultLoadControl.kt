// Stands in for ExoPlayer 2.11's com.google.android.exoplayer2.DefaultLoadControl (exoplayer-core): the buffer
// settings the player is built with. The stand-in player loads nothing, so they are only kept.
package com.google.android.exoplayer2

class DefaultLoadControl private constructor(
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val backBufferDurationMs: Int,
    val retainBackBufferFromKeyframe: Boolean,
    val prioritizeTimeOverSizeThresholds: Boolean
) {
    class Builder {
        private var minBufferMs = 15000
        private var maxBufferMs = 50000
        private var bufferForPlaybackMs = 2500
        private var bufferForPlaybackAfterRebufferMs = 5000
        private var backBufferDurationMs = 0
        private var retainBackBufferFromKeyframe = false
        private var prioritizeTimeOverSizeThresholds = true

        fun setBufferDurationsMs(
            minBufferMs: Int,
            maxBufferMs: Int,
            bufferForPlaybackMs: Int,
            bufferForPlaybackAfterRebufferMs: Int
        ): Builder = apply {
            this.minBufferMs = minBufferMs
            this.maxBufferMs = maxBufferMs
            this.bufferForPlaybackMs = bufferForPlaybackMs
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs
        }

        fun setBackBuffer(backBufferDurationMs: Int, retainBackBufferFromKeyframe: Boolean): Builder = apply {
            this.backBufferDurationMs = backBufferDurationMs
            this.retainBackBufferFromKeyframe = retainBackBufferFromKeyframe
        }

        fun setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds: Boolean): Builder = apply {
            this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds
        }

        fun createDefaultLoadControl(): DefaultLoadControl = DefaultLoadControl(
            minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
            backBufferDurationMs, retainBackBufferFromKeyframe, prioritizeTimeOverSizeThresholds
        )
    }
}
