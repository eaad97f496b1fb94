/*
 * Click handler that ignores the clicked view and forwards to the controller's
 * visualTypeButtonClicked.
 */
package com.evradex.client.views

import android.view.View
import com.evradex.client.controllers.playback.PlaybackSettingsViewController

class PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x9x2(private val controller: PlaybackSettingsViewController) : (View) -> Unit {
    override fun invoke(view: View) = controller.visualTypeButtonClicked()
}
