/*
 * Click handler that forwards each tap on the bound view to the playback controller's back action.
 */
package com.evradex.client.views.playback

import android.view.View
import com.evradex.client.controllers.playback.PlaybackViewController

class PlaybackViewRootSpecialInlinedImageButtonClosure1x4(
    private val controller: PlaybackViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        controller.onBack()
    }
}
