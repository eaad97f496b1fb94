/*
 * Click handler that toggles the playback controls on the owning PlaybackView.
 */
package com.evradex.client.views.playback

class PlaybackViewRootSpecialInlinedFrameLayoutLambda1x1(
    private val rootClosure: PlaybackViewRootClosure
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        rootClosure.playbackView.toggleControls()
    }
}
