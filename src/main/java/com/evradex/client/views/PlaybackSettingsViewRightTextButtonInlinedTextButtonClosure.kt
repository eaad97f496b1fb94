/*
 * Applies the text and alignment given at construction to a TextButton.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PlaybackSettingsViewRightTextButtonInlinedTextButtonClosure(
        action: () -> Unit,
        private val text: String?,
        private val align: TextAlign?
) : (TextButton) -> Unit {
    /**
     * A null text or align leaves that property of the button as it already was.
     */
    override fun invoke(button: TextButton) {
        text?.let { button.text = it }
        align?.let { button.setTextAlign(it) }
    }
}
