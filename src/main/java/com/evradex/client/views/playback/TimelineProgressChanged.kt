package com.evradex.client.views.playback

import android.widget.SeekBar

class TimelineProgressChanged(private val parent: TimelineListeners) : (SeekBar?, Int, Boolean) -> Unit {
    override fun invoke(
        p1: SeekBar?,
        @Suppress("UNUSED_PARAMETER") p2: Int,
        p3: Boolean
    ) {
        if (!PlaybackView.isPaused(parent.parent.root.view)) {
            // if not paused update the duration
            PlaybackView.updateDuration(
                parent.parent.root.view,
                PlaybackView.getController(parent.parent.root.view)
                    .getTotalDuration()
                    .timesInt(parent.seekBar.progress)
                    .divideByInt(parent.seekBar.max)
            )
        }
        if (p3) PlaybackView.notifyInteraction(parent.parent.root.view, false)
        PlaybackView.getController(parent.parent.root.view).updateCastPosition(
            PlaybackView.getPlaybackPosition(parent.parent.root.view)
        )
    }
}
