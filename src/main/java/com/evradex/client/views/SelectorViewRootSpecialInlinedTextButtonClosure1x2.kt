/*
 * Applies text and alignment captured by the constructor to a TextButton when invoked, so one
 * instance styles each button it is given identically.
 */
package com.evradex.client.views

import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class SelectorViewRootSpecialInlinedTextButtonClosure1x2(
        private val text: String?,
        private val align: TextAlign?,
        controller: SelectorViewController
) : (TextButton) -> Unit {

    /**
     * A null text or align is skipped rather than cleared on the widget.
     */
    fun configureText(widget: TextButton) {
        text?.let { widget.setText(it) }
        align?.let { widget.setTextAlign(it) }
    }

    override operator fun invoke(p1: TextButton) = configureText(p1)

}
