/*
 * No-argument callback, visible only inside this module, that forwards to the controller's
 * visualTypeButtonClicked.
 */
package com.evradex.client.views

import com.evradex.client.controllers.playback.PlaybackSettingsViewController

internal class PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x9x1(
        private val controller: PlaybackSettingsViewController
) : () -> Unit {
    override fun invoke() = controller.visualTypeButtonClicked()
}
