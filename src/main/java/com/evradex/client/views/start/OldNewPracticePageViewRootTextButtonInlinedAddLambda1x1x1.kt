/*
 * Applies an optional text and alignment to a TextButton on invoke. A null field is skipped, so
 * the button keeps whatever it already had.
 */
package com.evradex.client.views.start

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign

class OldNewPracticePageViewRootTextButtonInlinedAddLambda1x1x1 protected constructor() :
    (TextButton) -> Unit {
    internal var text: String? = null
    internal var textAlign: TextAlign? = null

    override fun invoke(button: TextButton) {
        // The local copy allows a smart cast, because the property is a mutable var.
        val text = this.text
        if (text != null) {
            button.text = text
        }
        val textAlign = this.textAlign
        if (textAlign != null) {
            button.applyTextAlign(textAlign)
        }
    }
}
