/*
 * Applies the text and alignment given at construction to a TextButton each time it is invoked; a
 * null argument leaves that property of the button unchanged, so the button keeps its current text
 * or alignment.
 */
package com.evradex.client.views

import com.evradex.client.controllers.MessageViewController
import com.evradex.client.resources.Color
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class MessageViewRootSpecialInlinedRoundedTextButtonClosure1x2(
    private val text: String?,
    private val align: TextAlign?,
    index: Int,
    color: Color,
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
