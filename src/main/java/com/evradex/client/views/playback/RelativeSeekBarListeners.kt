package com.evradex.client.views.playback

import org.jetbrains.anko.i.a.b

class RelativeSeekBarListeners(val parent: PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1) : (b) -> Unit {
    override fun invoke(p1: b) {
        with(p1) {
            a(PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1x1x1(this@RelativeSeekBarListeners))
            c(RelativeSeekBarChanged(this@RelativeSeekBarListeners))
        }
    }
}
