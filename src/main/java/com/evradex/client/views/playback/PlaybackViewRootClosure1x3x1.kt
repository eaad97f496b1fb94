/*
 * Turns off the built-in playback controller on the given ExoPlayer PlayerView.
 */
package com.evradex.client.views.playback

import com.google.android.exoplayer2.ui.PlayerView

object PlaybackViewRootClosure1x3x1 : (PlayerView) -> Unit {
    override fun invoke(p1: PlayerView) = p1.setUseController(false)
}
