/*
 * Sets a text button's text and alignment from constructor values. A null value is skipped, so the
 * button keeps its existing setting.
 */
package com.evradex.client.views

import com.evradex.client.controllers.HistoryItemViewController
import com.evradex.client.resources.Color
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x2(
    private val text: String?,
    private val align: TextAlign?,
    size: Int,
    color: Color,
    controller: HistoryItemViewController
) : (TextButton) -> Unit {
    /**
     * Repeated calls apply the same values, since both are fixed at construction.
     */
    override fun invoke(button: TextButton) {
        text?.let { button.setText(it) }
        align?.let { button.setTextAlign(it) }
    }
}
