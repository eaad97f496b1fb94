/*
 * Sets a TextButton's text and alignment from values fixed at construction each time it is
 * invoked, skipping whichever of the two is null so the button keeps that value.
 */
package com.evradex.client.views

import com.evradex.client.controllers.MessageViewController
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class MessageViewRootSpecialInlinedSettingsCancelButtonClosure1x2(private val text: String?,
                                             private val align: TextAlign?,
                                             controller: MessageViewController
) : (TextButton) -> Unit {

    override fun invoke(p1: TextButton) {
        configureButton(p1)
    }

    fun configureButton(button: TextButton) {
        text?.let { button.text = it }
        align?.let { button.setTextAlign(it) }
    }
}
