/*
 * Applies a fixed text and alignment to a TextButton, each only when it is non-null. Both values
 * come from the constructor, so repeated invokes give the same result, and the line count and
 * background are never changed.
 */
package com.evradex.client.views

import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PurchaseViewRootSpecialInlinedTextButtonClosure1x2(
    private val text: String?,
    private val align: TextAlign?,
    controller: PurchaseViewController
) : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        val text = this.text
        val align = this.align
        button.run {
            if (text != null) {
                setText(text)
            }
            if (align != null) {
                setTextAlign(align)
            }
        }
    }
}
