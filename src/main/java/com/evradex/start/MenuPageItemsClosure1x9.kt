/*
 * Builds a menu row for one Link: the link's label becomes the row text, and a tap hands that same
 * link to MenuPage.linkClicked.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.api.Link
import com.evradex.layout.rowIcon
import com.evradex.layout.rowLabel
import com.evradex.widget.RowButton

/** Configures a menu row that opens the given link */
internal class MenuPageItemsClosure1x9(private val link: Link) : (RowButton) -> Unit {
    override fun invoke(row: RowButton) {
        row.rowLabel { setText(link.label) }
        row.rowIcon(R.drawable.open_icon)
        row.setOnClickListener { MenuPage.linkClicked(link) }
    }
}
