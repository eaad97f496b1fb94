/*
 * Gives a RowButton a logout label that carries the current user's name, the logout icon and a
 * MenuPage.logoutClicked() click handler.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.Strings
import com.evradex.layout.addIcon
import com.evradex.layout.setLabel
import com.evradex.singleton.App
import com.evradex.widget.RowButton

internal object MenuPageItemsClosure1x13 : (RowButton) -> Unit {
    override fun invoke(button: RowButton) {
        button.setLabel {
            // A null userName() leaves the logout label followed by a trailing space.
            text = "${Strings.logoutLabel()} ${App.currentUser().userName() ?: ""}"
        }
        button.addIcon(R.drawable.logout_icon)
        button.setOnClickListener { MenuPage.logoutClicked() }
    }
}
