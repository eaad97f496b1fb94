/*
 * Reports an interaction, then asks the controller to pan to totalDuration × progress / max, the
 * same formula TimelineProgressChanged uses for its text.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar

class TimelineSeekComplete(private val parent: TimelineListeners) : (SeekBar?) -> Unit {
    override fun invoke(p1: SeekBar?) {
        parent.parent.root.view.notifyInteraction()
        parent.parent.root.view.controller.onTimelinePan(
            parent.parent.root.view.controller
                .totalDuration
                .times(parent.seekBar.progress)
                .times(1.0 / parent.seekBar.max)
        )
    }
}
