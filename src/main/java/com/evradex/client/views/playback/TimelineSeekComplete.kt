package com.evradex.client.views.playback

import android.widget.SeekBar

class TimelineSeekComplete(private val parent: TimelineListeners) : (SeekBar?) -> Unit {
    override fun invoke(p1: SeekBar?) {
        PlaybackView.notifyInteraction(parent.parent.root.view)
        PlaybackView.getController(parent.parent.root.view).seekTo(
            PlaybackView.getController(parent.parent.root.view)
                .getTotalDuration()
                .timesInt(parent.seekBar.progress)
                .divideByInt(parent.seekBar.max)
        )
    }
}
