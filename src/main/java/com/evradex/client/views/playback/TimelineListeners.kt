/*
 * Registers the timeline seek bar's three handlers on Anko's listener builder, giving each of them
 * the root, reached through parent, and the seek bar whose progress and max they read.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar
import org.jetbrains.anko.sdk25.listeners.__SeekBar_OnSeekBarChangeListener

class TimelineListeners(val parent: PlaybackViewRootSpecialInlinedTimelineLambda1x1, val seekBar: SeekBar) :
    (__SeekBar_OnSeekBarChangeListener) -> Unit {
    override fun invoke(p1: __SeekBar_OnSeekBarChangeListener) {
        with(p1) {
            onProgressChanged(TimelineProgressChanged(this@TimelineListeners))
            // Starting a drag clears the scrubbing flag and tells the controller that a pan has
            // begun.
            onStartTrackingTouch(TimelineTrackingStopped(this@TimelineListeners))
            onStopTrackingTouch(TimelineSeekComplete(this@TimelineListeners))
        }
    }
}
