/*
 * Hides the hint, holding the PlaybackView directly rather than going through root.
 */
package com.evradex.client.views.playback

import android.view.View

class PlaybackViewRootSpecialInlinedTextButtonClosure1x3(private val view: PlaybackView) : (View) -> Unit {
    override fun invoke(p1: View) = view.hideHint()
}
