/*
 * Applies optional settings to a TextButton when invoked; text and alignment are copied only when
 * non-null, leaving the button's current values otherwise.
 */
package com.evradex.client.widget

import com.evradex.client.resources.TextAlign

class CircularLengthSelectorViewTextButtonInlinedAddLambda1x1 internal constructor() : (TextButton) -> Unit {
    internal var text: String? = null
    internal var textAlign: TextAlign? = null

    override fun invoke(button: TextButton) {
        val text = this.text
        if (text != null) {
            button.text = text
        }
        val textAlign = this.textAlign
        if (textAlign != null) {
            button.setTextAlign(textAlign)
        }
    }
}
