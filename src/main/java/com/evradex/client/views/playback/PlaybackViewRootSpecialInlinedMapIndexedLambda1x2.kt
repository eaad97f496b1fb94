/*
 * Action that shows a controller message made by prepending the manifest's message prefix to the
 * captured text.
 */
package com.evradex.client.views.playback

import com.evradex.client.manifest

internal class PlaybackViewRootSpecialInlinedMapIndexedLambda1x2(
    private val text: String,
    private val root: PlaybackViewRoot
) : () -> Unit {
    override fun invoke() {
        root.view.controller.showMessage(manifest.messagePrefix() + text)
    }
}
