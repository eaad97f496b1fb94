/*
 * Advances sequence time from the wall clock and reports listening progress. play stores the clock
 * and sequence time as a baseline. timerStep then reschedules itself every 0.1 s and sets the time
 * to the baseline plus elapsed clock time. On each pause, and once more than 3 s have passed,
 * recordProgress posts the span since the baseline, adds it to totalTimePlayed and moves the
 * baseline to now. setTime wraps a jump in pause and play, so the span before the jump is recorded
 * and the baseline restarts at the new time.
 */
package com.evradex.sequence

import com.evradex.Duration
import com.evradex.clockNow
import com.evradex.durationOfSeconds
import com.evradex.api.RecordProgressRequest
import com.evradex.singleton.App
import com.evradex.singleton.Network

class SequenceTimer(
        private val controller: SequenceViewController,
        startTime: Duration
) {
    var currentTime = startTime
        private set

    var totalTimePlayed = Duration.zero()
        private set

    var isPlaying: Boolean = false
        private set

    /**
     * These two form the baseline that elapsed clock time is measured from.
     */
    private var progressStartClockTime = Duration.zero()
    private var progressStartSequenceTime = Duration.zero()

    private fun recordProgress() {
        // Example: a baseline at 40 s and a current time of 43.1 s add 3.1 s.
        totalTimePlayed += currentTime - progressStartSequenceTime
        Network.instance.post(RecordProgressRequest(
            controller.sequence.id(),
            progressStartSequenceTime,
            currentTime
        ))
        progressStartClockTime = clockNow()
        progressStartSequenceTime = currentTime
    }

    // Runs every 0.1 s while playing and records progress once more than 3 s have passed.
    private fun timerStep() {
        // pause clears this flag, which ends the rescheduling loop at its next step.
        if (isPlaying) {
            setTimeInternal(progressStartSequenceTime + clockNow() - progressStartClockTime, true)
            if (clockNow() > progressStartClockTime + durationOfSeconds(3)) {
                recordProgress()
            }
            App.instance.runAfter(durationOfSeconds(.1)) {
                timerStep()
            }
        }
    }

    fun pause() {
        isPlaying = false
        App.instance.setPlaying(false)
        recordProgress()
    }

    fun play() {
        progressStartClockTime = clockNow()
        progressStartSequenceTime = currentTime
        isPlaying = true
        App.instance.setPlaying(true)
        timerStep()
    }

    fun setTime(time: Duration) {
        val shouldPlay = isPlaying
        // When paused, the jump just sets the time, and no progress is recorded.
        if (shouldPlay) {
            pause()
        }
        setTimeInternal(time, false)
        if (shouldPlay) {
            play()
        }
    }

    /**
     * fromTimer is true only for calls from timerStep.
     */
    private fun setTimeInternal(time: Duration, fromTimer: Boolean) {
        currentTime = time
        controller.onTimeChanged(fromTimer)
    }
}
