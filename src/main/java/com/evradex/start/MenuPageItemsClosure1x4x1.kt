/*
 * Sets up a menu row whose text comes from ShareLabel and whose clicks ShareClick forwards to
 * MenuPage.shareClicked().
 */
package com.evradex.start

import com.evradex.R
import com.evradex.layout.setIcon
import com.evradex.layout.setLabel
import com.evradex.widget.RowButton

internal object MenuPageItemsClosure1x4x1 : ((RowButton) -> Unit) {
    override fun invoke(it: RowButton) {
        it.setLabel(ShareLabel)
        it.setIcon(R.drawable.share_icon)
        it.setOnClickListener(ShareClick)
    }
}
