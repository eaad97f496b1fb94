/*
 * Sets a TextButton's text and alignment from optional fields; either one left null is skipped,
 * leaving the button's existing value unchanged.
 */
package com.evradex.client.views

import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

internal class PurchaseViewRootTextButtonInlinedAddLambda1x3 : (TextButton) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    override fun invoke(textButton: TextButton) {
        text?.let { textButton.text = it }
        align?.let { textButton.setTextAlign(it) }
    }
}
