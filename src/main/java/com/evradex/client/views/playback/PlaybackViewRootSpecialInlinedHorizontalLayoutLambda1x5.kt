/*
 * Configures a text button by applying text and alignment only when each was supplied, so a null
 * keeps the button's current value.
 */
package com.evradex.client.views.playback

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

/**
 * The root argument is accepted but not kept as a field.
 */
class PlaybackViewRootSpecialInlinedHorizontalLayoutLambda1x5(
    private val text: String?,
    private val align: TextAlign?,
    root: PlaybackViewRoot
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        text?.let { button.setText(it) }
        align?.let { button.setTextAlign(it) }
    }
}
