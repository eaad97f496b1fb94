/*
 * Sets the controller's scrubbing flag to true, then notifies the view of a user interaction.
 */
package com.evradex.client.views.playback

class PlaybackViewRootClosure1x13(private val root: PlaybackViewRoot) : () -> Unit {
    override fun invoke() {
        root.view.controller.isScrubbing = true
        root.view.notifyInteraction()
    }
}
