/*
 * Action bound to one indexed entry that clears the controller's scrubbing flag, then seeks to the
 * pose at that index.
 */
package com.evradex.client.views.playback

internal class PlaybackViewRootSpecialInlinedMapIndexedLambda1x1(
    private val index: Int,
    private val root: PlaybackViewRoot
) : () -> Unit {
    override fun invoke() {
        root.view.controller.isScrubbing = false
        root.view.controller.seekToPose(index)
    }
}
