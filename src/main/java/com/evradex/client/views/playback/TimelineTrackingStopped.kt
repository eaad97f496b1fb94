/*
 * Clears the controller's scrubbing flag, then signals that a timeline pan has started.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar

class TimelineTrackingStopped(private val parent: TimelineListeners) : (SeekBar?) -> Unit {
    override fun invoke(p1: SeekBar?) {
        parent.parent.root.view.controller.isScrubbing = false
        parent.parent.root.view.controller.onTimelinePanStarted()
    }
}
