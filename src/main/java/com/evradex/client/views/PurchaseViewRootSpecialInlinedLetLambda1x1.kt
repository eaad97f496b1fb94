/*
 * Sets a TextButton's text and alignment from values captured at construction, leaving either
 * unchanged when it is null. Unlike the Label setups, it never changes line count or ellipsizing.
 * The same text and alignment are therefore applied on every invoke, whatever the button's state.
 */
package com.evradex.client.views

import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._LinearLayout
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PurchaseViewRootSpecialInlinedLetLambda1x1(
    private val text: String?,
    private val align: TextAlign?,
    controller: PurchaseViewController,
    root: PurchaseViewRootClosure,
    view: LayoutView<*, *>,
    private val linearLayout: _LinearLayout
) : (TextButton) -> Unit {
    /**
     * Only text and align are read here, so two setups built with the same pair affect the button
     * in the same way.
     */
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
