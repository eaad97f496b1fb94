/*
 * Sets up a menu row that shows FacebookLabel's text. Clicking the row passes the url given at
 * construction to App.instance.openUrl.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.layout.setIcon
import com.evradex.layout.setLabel
import com.evradex.singleton.App
import com.evradex.widget.RowButton

internal class MenuPageItemsClosure1x5x1(private val url: String) : ((RowButton) -> Unit) {
    override fun invoke(row: RowButton) {
        row.setLabel(FacebookLabel)
        row.setIcon(R.drawable.facebook_icon)
        row.setOnClickListener { App.instance.openUrl(url) }
    }
}
