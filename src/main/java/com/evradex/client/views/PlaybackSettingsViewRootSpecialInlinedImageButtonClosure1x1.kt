/*
 * Click handler that ignores the view it receives and calls the controller's onBack.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.playback.PlaybackSettingsViewController

class PlaybackSettingsViewRootSpecialInlinedImageButtonClosure1x1(
        private val controller: PlaybackSettingsViewController
) : (View) -> Unit {
    override fun invoke(v: View) {
        controller.onBack()
    }
}
