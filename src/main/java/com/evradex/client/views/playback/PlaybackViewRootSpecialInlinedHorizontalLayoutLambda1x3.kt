/*
 * Click handler that records an interaction on the playback view and then toggles between playing
 * and paused.
 */
package com.evradex.client.views.playback

import android.view.View

class PlaybackViewRootSpecialInlinedHorizontalLayoutLambda1x3(
    private val root: PlaybackViewRoot
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The interaction is reported first, so it is noted even if the toggle changes the view's
        // state.
        root.view.notifyInteraction()
        root.view.controller.togglePlaying()
    }
}
