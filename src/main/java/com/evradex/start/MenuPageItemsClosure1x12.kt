/*
 * Applies the label from Strings.loginLabel(), the logout icon and a MenuPage.loginClicked() click
 * handler to a RowButton.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.Strings
import com.evradex.layout.addIcon
import com.evradex.layout.setLabel
import com.evradex.widget.RowButton

internal object MenuPageItemsClosure1x12 : (RowButton) -> Unit {
    override fun invoke(button: RowButton) {
        button.setLabel {
            text = Strings.loginLabel()
        }
        button.addIcon(R.drawable.logout_icon)
        button.setOnClickListener { MenuPage.loginClicked() }
    }
}
