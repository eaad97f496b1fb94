/*
 * Click handler that calls the playback controller's step with true on each tap of the bound view.
 */
package com.evradex.client.views.playback

import android.view.View

class PlaybackViewRootSpecialInlinedHorizontalLayoutLambda1x2(
    private val root: PlaybackViewRoot
) : (View) -> Unit {
    override fun invoke(it: View) {
        root.view.controller.step(true)
    }
}
