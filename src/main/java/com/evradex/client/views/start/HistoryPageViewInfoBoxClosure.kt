/*
 * A layout-view callback whose invoke leaves the view it receives unchanged.
 */
package com.evradex.client.views.start

import com.evradex.client.layout.LayoutView

internal object HistoryPageViewInfoBoxClosure : (LayoutView<*, *>) -> Unit {
    override fun invoke(it: LayoutView<*, *>) {
    }
}
