package com.evradex.client.views.playback

import android.widget.SeekBar

class TimelineTrackingStopped(private val parent: TimelineListeners) : (SeekBar?) -> Unit {
    override fun invoke(p1: SeekBar?) {
        PlaybackView.getController(parent.parent.root.view).setScrubbing(false)
        PlaybackView.getController(parent.parent.root.view).onTimelinePanStarted()
    }
}
