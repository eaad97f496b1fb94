/*
 * Prepares the timeline seek bar by making its thumb fully transparent, then wires
 * TimelineListeners with this same seek bar.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar
import org.jetbrains.anko.sdk25.listeners.onSeekBarChangeListener

class PlaybackViewRootSpecialInlinedTimelineLambda1x1(val root: PlaybackViewRoot) : (SeekBar) -> Unit {
    override fun invoke(p1: SeekBar) {
        p1.thumb.alpha = 0
        p1.onSeekBarChangeListener(TimelineListeners(this, p1))
    }
}
