/*
 * Initializes an audio-balance seek bar from the controller and then attaches its change
 * listeners.
 */
package com.evradex.client.views.playback

import android.widget.SeekBar
import org.jetbrains.anko.sdk25.listeners.onSeekBarChangeListener

class PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1(val root: PlaybackViewRoot) : (SeekBar) -> Unit {
    override fun invoke(p1: SeekBar) {
        // The balance is scaled by 1000 and truncated, so 0.2567 becomes 256.
        p1.progress = (root.view.controller.currentAudioBalance * 1000).toInt()
        p1.onSeekBarChangeListener(RelativeSeekBarListeners(this))
    }
}
