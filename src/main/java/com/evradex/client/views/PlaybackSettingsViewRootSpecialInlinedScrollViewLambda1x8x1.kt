/*
 * No-argument callback, visible only inside this module, that forwards to the controller's
 * playlistButtonClicked.
 */
package com.evradex.client.views

import com.evradex.client.controllers.playback.PlaybackSettingsViewController

internal class PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x8x1(
        private val controller: PlaybackSettingsViewController
) : () -> Unit {
    override fun invoke() = controller.playlistButtonClicked()
}
