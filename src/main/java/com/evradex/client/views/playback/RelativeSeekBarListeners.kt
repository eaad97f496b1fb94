/*
 * Registers the balance seek bar's handlers on Anko's listener builder: progress changes go to a
 * separate lambda, and releasing the thumb commits the balance through RelativeSeekBarChanged,
 * which reaches the controller via this object's parent.
 */
package com.evradex.client.views.playback

import org.jetbrains.anko.sdk25.listeners.__SeekBar_OnSeekBarChangeListener

class RelativeSeekBarListeners(val parent: PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1) : (__SeekBar_OnSeekBarChangeListener) -> Unit {
    override fun invoke(p1: __SeekBar_OnSeekBarChangeListener) {
        with(p1) {
            onProgressChanged(PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1x1x1(this@RelativeSeekBarListeners))
            onStopTrackingTouch(RelativeSeekBarChanged(this@RelativeSeekBarListeners))
        }
    }
}
