/*
 * Applies constructor-supplied text and alignment to a TextButton. A null text keeps the button's
 * current text, and a null align skips setTextAlign. Line limits and ellipsizing are left alone,
 * so long text behaves as the button already does.
 */
package com.evradex.client.views

import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._LinearLayout
import com.evradex.client.resources.Color
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setTextAlign

class PurchaseViewRootSpecialInlinedLetLambda1x2(
    private val text: String?,
    private val align: TextAlign?,
    i: Int,
    color: Color,
    controller: PurchaseViewController,
    root: PurchaseViewRootClosure,
    view: LayoutView<*, *>,
    private val linearLayout: _LinearLayout
) : (TextButton) -> Unit {
    /**
     * The only changes made are to text and alignment, in that order, and nothing is returned or
     * stored.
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
