/*
 * Sets up the language menu row, and a tap on it calls MenuPage.changeLanguageClicked.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.Strings
import com.evradex.layout.rowIcon
import com.evradex.layout.rowLabel
import com.evradex.widget.RowButton

/** Configures the language row of the menu */
internal object MenuPageItemsClosure1x8 : (RowButton) -> Unit {
    override fun invoke(row: RowButton) {
        // The label text comes from Strings.language() inside the block passed to rowLabel.
        row.rowLabel { setText(Strings.language()) }
        row.rowIcon(R.drawable.language_icon)
        row.setOnClickListener { MenuPage.changeLanguageClicked() }
    }
}
