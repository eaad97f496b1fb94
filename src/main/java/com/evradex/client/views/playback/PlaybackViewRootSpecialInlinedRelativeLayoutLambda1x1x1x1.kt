/*
 * Seek bar change listener that reports an interaction on the playback view, then sets the
 * controller's audio balance from the new progress, whether or not the user made the change.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar

internal class PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1x1x1(
    private val parent: RelativeSeekBarListeners
) : (SeekBar?, Int, Boolean) -> Unit {
    override fun invoke(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        this.parent.parent.root.view.notifyInteraction()
        val controller = this.parent.parent.root.view.controller
        // For example, progress 250 gives 0.25, while 1500 gives 1.5 and is capped to 1.0.
        val value = progress.toDouble()
        // Seek bar progress is scaled down by 1000 and capped at 1.0
        controller.setAudioBalance(Math.min(1.0, value / 1000.0), false)
    }
}
