/*
 * Applies the text and alignment stored at construction to a TextButton, and sets each one only
 * when it is not null.
 */
package com.evradex.client.views

import com.evradex.client.controllers.playback.PlaybackSettingsViewController
import com.evradex.client.resources.Color
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x2(
        private val text: String?,
        private val align: TextAlign?,
        size: Int,
        color: Color,
        controller: PlaybackSettingsViewController
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        // Text is set before alignment, and a null text keeps whatever the button currently shows.
        text?.let { button.text = it }
        align?.let { button.setTextAlign(it) }
    }
}
