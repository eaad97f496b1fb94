/*
 * Sets up a RowButton for the contact entry: label text from Strings.contactLabel(), the contact
 * icon, and a click handler that forwards to MenuPage.contactClicked().
 */
package com.evradex.start

import com.evradex.R
import com.evradex.Strings
import com.evradex.layout.addIcon
import com.evradex.layout.setLabel
import com.evradex.widget.RowButton

internal object MenuPageItemsClosure1x10x1 : (RowButton) -> Unit {
    override fun invoke(button: RowButton) {
        button.setLabel {
            text = Strings.contactLabel()
        }
        button.addIcon(R.drawable.contact_icon)
        button.setOnClickListener { MenuPage.contactClicked() }
    }
}
