/*
 * Reports a practice session to the server and the trackers. It reports the start on construction,
 * progress segments during playback, and the finish once. position holds the latest playback time
 * and lastPosition the start of the segment not yet recorded. Each record adds that segment to
 * accumulatedTime and moves lastPosition to the given position, so the jump made by a seek is
 * never counted.
 */
package com.evradex.client.controllers.playback

import com.evradex.Duration
import com.evradex.fromMinutes
import com.evradex.client.now
import com.evradex.client.api.RecordPracticeFinishedRequest
import com.evradex.client.api.RecordPracticeStartedRequest
import com.evradex.client.api.RecordProgressRequest
import com.evradex.client.api.Sequence
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.Trackers

class ProgressController(private val sequence: Sequence, private var position: Duration) : PlaybackController() {

    private var finished = false

    /** The time when the sequence was started */
    private val sessionStartTime = now()

    /** The time of the last progress report */
    private var lastProgressTime = now()

    /** The position (in the sequence) when we last recorded progress. */
    private var lastPosition = position

    /** The playback time recorded so far; jumps from seeking are not counted. */
    private var accumulatedTime = Duration.zero

    init {
        Network.sendRequest(RecordPracticeStartedRequest(sequence.sequenceId, position))
        Logger.logEvent("practice_started", mapOf("sequenceId" to sequence.sequenceId))
    }

    private fun finishPractice() {
        finished = true
        // Elapsed time is capped at the last snap time, so snapTimes must not be empty. A zero
        // result sends nothing to the trackers, but the server still receives the finish.
        val elapsedTime = minOf(sequence.snapTimes.last(), elapsedTime())
        if (elapsedTime > Duration.zero) {
            Trackers.recordPractice(sequence.trackerLabel, sessionStartTime, elapsedTime)
        }
        Network.sendRequest(RecordPracticeFinishedRequest(sequence.sequenceId))
    }

    private fun recordProgress(newPosition: Duration) {
        // Increment time elapsed using the delta since last record
        accumulatedTime += position - lastPosition

        Network.sendRequest(RecordProgressRequest(sequence.sequenceId, lastPosition, position))
        lastProgressTime = now()
        lastPosition = newPosition
    }

    override fun onFinish() = finishPractice()
    /**
     * onFinish sets finished, so a later exit does not report the finish a second time.
     */
    override fun onExit() {
        if (!finished) finishPractice()
    }

    override fun onPause() = recordProgress(newPosition = position)

    override fun onSeek(time: Duration) {
        recordProgress(newPosition = time)
        position = time
    }

    override fun onTimeChanged(time: Duration) {
        // Records at most once per five minutes of wall-clock time. position is updated
        // afterwards, so the recorded segment ends at the previous tick.
        if (now() > (lastProgressTime + fromMinutes(5))) recordProgress(newPosition = position)
        position = time
    }

    /**
     * Example: a 0→60 s segment is recorded, then the user seeks to 300 s and plays to 320 s. The
     * result is 60 + 320 − 300 = 80 s.
     */
    fun elapsedTime(): Duration = accumulatedTime + position - lastPosition
}
