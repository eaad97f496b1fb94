/*
 * Applies constructor-given text and alignment to a TextButton through an extension function,
 * leaving either property as it was when its argument is null.
 */
package com.evradex.client.views

import com.evradex.client.controllers.MessageViewController
import com.evradex.client.resources.Color
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class MessageViewRootSpecialInlinedRoundedTextButtonClosure1x5(
    private val text: String?,
    private val align: TextAlign?,
    index: Int,
    color: Color,
    controller: MessageViewController
) : (TextButton) -> Unit {

    override fun invoke(button: TextButton) = button.configureButton()

    fun TextButton.configureButton() {
        // Qualified with the class label because inside this extension a bare text resolves to the
        // button's own text property, not the constructor value.
        val buttonText = this@MessageViewRootSpecialInlinedRoundedTextButtonClosure1x5.text
        if (buttonText != null) {
            this.text = buttonText
        }
        if (align != null) {
            this.setTextAlign(align)
        }
    }

}
