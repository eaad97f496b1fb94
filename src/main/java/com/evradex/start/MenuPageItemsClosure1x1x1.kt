/*
 * Applies a caller-given label, the subscription icon and a MenuPage.subscriptionClicked() click
 * handler to a RowButton.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.layout.addIcon
import com.evradex.layout.setLabel
import com.evradex.widget.RowButton

internal class MenuPageItemsClosure1x1x1(private val text: String) : (RowButton) -> Unit {
    override fun invoke(button: RowButton) {
        button.setLabel {
            // The qualified this reads the constructor's text, since a bare text here is the label
            // builder's own field.
            text = this@MenuPageItemsClosure1x1x1.text
        }
        button.addIcon(R.drawable.subscription_icon)
        button.setOnClickListener { MenuPage.subscriptionClicked() }
    }
}
