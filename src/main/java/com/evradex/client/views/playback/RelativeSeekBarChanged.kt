/*
 * Converts the seek bar's progress back into a balance of progress / 1000, capped at 1.0 (750
 * gives 0.75, 1200 gives 1.0), and sends it with sustain set.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar
import kotlin.math.min

class RelativeSeekBarChanged(private val parent: RelativeSeekBarListeners) : (SeekBar?) -> Unit {
    override fun invoke(p1: SeekBar?) {
        parent.parent.root.view.controller
            .setAudioBalance(min(1.0, p1!!.progress / 1000.0), sustain = true)
    }
}
