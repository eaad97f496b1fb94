/*
 * Applies text and align to a TextButton on invoke and leaves each one untouched while its field
 * is null. Unlike the Label variants, it never limits the number of lines.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class OnboardingWelcomeViewRootTextButtonInlinedAddLambda1x1 protected constructor() : (TextButton) -> Unit {
    internal var text: String? = null
    internal var align: TextAlign? = null

    override fun invoke(button: TextButton) {
        val text = this.text
        if (text != null) {
            button.text = text
        }
        val align = this.align
        if (align != null) {
            button.setTextAlign(align)
        }
    }
}
