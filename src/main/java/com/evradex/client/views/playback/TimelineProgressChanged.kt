/*
 * On every progress change it shows a time derived from the bar position while playing, counts
 * user-driven changes as interaction, and pushes the view's playback position to the cast
 * position.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar

class TimelineProgressChanged(private val parent: TimelineListeners) : (SeekBar?, Int, Boolean) -> Unit {
    override fun invoke(
        p1: SeekBar?,
        @Suppress("UNUSED_PARAMETER") p2: Int,
        p3: Boolean
    ) {
        // The time is totalDuration × progress / max, so a total of 600 with progress 250 of 1000
        // gives 150; p2 is ignored in favour of the bar's own progress.
        if (!parent.parent.root.view.paused) {
            // if not paused update the duration
            parent.parent.root.view.updateDurationText(
                parent.parent.root.view.controller
                    .totalDuration
                    .times(parent.seekBar.progress)
                    .times(1.0 / parent.seekBar.max)
            )
        }
        // p3 is true only for user-initiated changes, so programmatic updates are not counted as
        // interaction.
        if (p3) parent.parent.root.view.notifyInteraction(false)
        // This runs even while paused and for programmatic changes.
        parent.parent.root.view.controller.updateCastPosition(
            parent.parent.root.view.playbackPosition
        )
    }
}
