/*
 * Sets up a menu row whose text comes from GoogleFitLabel and whose clicks GoogleFitClick forwards
 * to MenuPage.googleFitClicked().
 */
package com.evradex.start

import com.evradex.R
import com.evradex.layout.setIcon
import com.evradex.layout.setLabel
import com.evradex.widget.RowButton

internal object MenuPageItemsClosure1x3 : ((RowButton) -> Unit) {
    override fun invoke(it: RowButton) {
        it.setLabel(GoogleFitLabel)
        it.setIcon(R.drawable.heart_icon)
        it.setOnClickListener(GoogleFitClick)
    }
}
