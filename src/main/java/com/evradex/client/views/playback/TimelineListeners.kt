package com.evradex.client.views.playback

import android.widget.SeekBar
import org.jetbrains.anko.i.a.b

class TimelineListeners(val parent: PlaybackViewRootSpecialInlinedTimelineLambda1x1, val seekBar: SeekBar) :
    (b) -> Unit {
    override fun invoke(p1: b) {
        with(p1) {
            a(TimelineProgressChanged(this@TimelineListeners))
            b(TimelineTrackingStopped(this@TimelineListeners))
            c(TimelineSeekComplete(this@TimelineListeners))
        }
    }
}
