/*
 * Click handler that ignores the view passed in and calls the controller's showFeedbackMessage.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.playback.PlaybackSettingsViewController

class PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x1(
        private val controller: PlaybackSettingsViewController
) : (View) -> Unit {
     override fun invoke(v: View) {
         controller.showFeedbackMessage()
    }
}
