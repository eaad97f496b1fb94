/*
 * Turns seek bar movement into timeline updates for a SequenceViewController, but only while its
 * timer is not running. During a drag, the time label follows the thumb. The handler passed to a
 * logs a timeline_pan event and then moves the timer to the chosen time.
 */
package com.evradex.sequence

import android.widget.SeekBar
import com.evradex.singleton.Logger
import org.jetbrains.anko.sdk15.listeners.__SeekBar_OnSeekBarChangeListener

internal class SequenceViewControllerCreateViewInlinedAnkoViewLambda10(
        private val seekBar: SeekBar,
        private val controller: SequenceViewController) : (__SeekBar_OnSeekBarChangeListener) -> Unit {

    override fun invoke(listener: __SeekBar_OnSeekBarChangeListener) {
        listener.onProgressChanged { _, _, _ ->
            // Progress changes while the timer runs come from playback, not the user
            if (!controller.timer.isRunning) {
                // The progress fraction scales the sequence length, so progress 25 with max 100
                // maps to a quarter of sequenceLength.
                val d = controller.sequenceLength.times(seekBar.progress).div(seekBar.max)
                controller.updateCurrentTimeLabel(d)
            }
        }

        // Uses the same progress-to-time mapping as above, so the logged time and the seek target
        // are the same value.
        listener.a {
            if (!controller.timer.isRunning) {
                val time = controller.sequenceLength.times(seekBar.progress).div(seekBar.max)
                Logger.logEvent(
                        "timeline_pan",
                        mapOf("sequenceId" to controller.sequence.id, "sequenceTime" to time))

                controller.timer.seekTo(time)
            }
        }
    }
}
