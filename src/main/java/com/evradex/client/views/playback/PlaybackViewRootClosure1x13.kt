package com.evradex.client.views.playback

class PlaybackViewRootClosure1x13(private val root: PlaybackViewRoot) : () -> Unit {
    override fun invoke() {
        PlaybackView.getController(root.view).setScrubbing(true)
        PlaybackView.notifyInteraction(root.view)
    }
}
