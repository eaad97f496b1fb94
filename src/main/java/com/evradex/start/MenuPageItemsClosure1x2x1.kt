/*
 * Configures one menu row from a Link. The row's label text is taken from link.label, and clicking
 * the row opens link.url.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.api.Link
import com.evradex.layout.setIcon
import com.evradex.layout.setLabel
import com.evradex.singleton.App
import com.evradex.widget.RowButton

internal class MenuPageItemsClosure1x2x1(private val link: Link) : ((RowButton) -> Unit) {
    override fun invoke(it: RowButton) {
        it.setLabel { setText(link.label) }
        it.setIcon(R.drawable.subscription_icon)
        // The lambda reads link.url when a click runs it and hands it to App.instance.openUrl.
        it.setOnClickListener(MenuPageItemsInlinedSamIAndroidViewViewOnClickListenerClosure1x2x1x0 { App.instance.openUrl(link.url) })
    }
}
