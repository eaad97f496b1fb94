/*
 * Shows a countdown ring and a seconds label for timed segments. Each segment is a start time and
 * a length at the same position in the two lists. On each time change it picks the segment for
 * that time and fades both views in or out when the segment starts or ends. It also fills the ring
 * with the share of the segment that remains, and it redraws the label only when the whole-second
 * count changes. Visibility follows the stored showCountdown preference. Both views must be
 * assigned before onViewLoaded, onTimeChanged or the setter runs.
 */
package com.evradex.sequence

import android.view.View
import android.widget.TextView
import com.evradex.Duration
import com.evradex.findIndex
import com.evradex.singleton.App
import com.evradex.singleton.UserPrefs
import com.evradex.widget.CountdownView
import kotlin.math.ceil
import kotlin.math.max

class CountdownController(
        private val startTimes: List<Duration>,
        private val lengths: List<Duration>
) : SequenceViewController.Controller() {

    /**
     * Holds the last fade state, so the 300 ms fade starts only when the state flips and not on
     * every tick.
     */
    private var active = false
    private var index = -1

    lateinit var countdownView: CountdownView
    lateinit var countdownLabel: TextView
    /**
     * The last number shown, where -1 forces the first update.
     */
    private var seconds = -1

    override fun onViewLoaded() {
        countdownView.visibility = if (showCountdown) View.VISIBLE else View.INVISIBLE
        countdownLabel.visibility = if (showCountdown) View.VISIBLE else View.INVISIBLE
    }

    override fun onTimeChanged(time: Duration, fromTimer: Boolean) {
        if (startTimes.isNotEmpty()) {
            index = findIndex(startTimes, time)
            // A segment is active from its start up to, but not including, start plus length.
            // lengths needs an entry at every index of startTimes.
            val active = time >= startTimes[index] && (time - startTimes[index]) < lengths[index]
            if (this.active != active) {
                this.active = active
                val views = listOf(countdownView, countdownLabel)
                views.forEach { view ->
                    view.animate()
                            .setDuration(300)
                            .alpha(if (active) 1f else 0f).start()
                }
            }
            // Example: with start 10 s, length 20 s and time 15 s, the ring is 1 - 5/20 = 0.75.
            // Outside a segment it is empty.
            countdownView.setProportion(if (active) 1.0 - (time - startTimes[index]) / lengths[index] else 0.0)

            // Rounds up and never goes below 1. So 4.2 s left shows 5, and a time past the end
            // shows 1.
            val secondsLeft = max(ceil((startTimes[index] + lengths[index] - time).inSeconds()).toInt(), 1)
            if (seconds != secondsLeft) {
                seconds = secondsLeft
                // Counts of three digits or more get the smaller font.
                countdownLabel.textSize = if (seconds > 99) 24f else 30f
                countdownLabel.text = seconds.toString()
            }
        }
    }

    var showCountdown: Boolean
        get() = UserPrefs.getBoolean(COUNTDOWN) ?: App.instance.defaults().showCountdown()
        set(value) {
            UserPrefs.set(COUNTDOWN, value)
            countdownView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            countdownLabel.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    companion object {
        const val COUNTDOWN = "showCountdown"
    }
}
