/*
 * Applies fixed sizing to a layout view: full parent width, header height and a bottom margin.
 */
package com.evradex.client.views

import android.widget.LinearLayout
import com.evradex.client.layout.LayoutView
import com.evradex.client.widget.headerHeight
import com.evradex.client.widget.paddingSmall

internal object HistoryItemViewRootClosure1x1x2 : (LayoutView<out LinearLayout, out LinearLayout>) -> Unit {
    override fun invoke(layout: LayoutView<out LinearLayout, out LinearLayout>) {
        layout.matchParentWidth()
        layout.setHeight(headerHeight)
        // The margin is doubled, so a paddingSmall of 8 gives 16.
        layout.setBottomMargin(2 * paddingSmall)
    }
}
