/*
 * View callback that hides the playback view's hint; the view argument is ignored.
 */
package com.evradex.client.views.playback

import android.view.View

class PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x2(private val root: PlaybackViewRoot) : (View) -> Unit {
    override fun invoke(p1: View) = root.view.hideHint()
}
