/*
 * Applies the text and alignment fixed at construction to a TextButton, skipping whichever is null
 * so the button keeps its existing value.
 */
package com.evradex.client.views

import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

internal class PurchaseViewRootSpecialInlinedTextButtonClosure1x4(
    private val text: String?,
    private val align: TextAlign?,
    controller: PurchaseViewController
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        text?.let { button.text = it }
        align?.let { button.setTextAlign(it) }
    }
}
