/*
 * Passes each Boolean it receives straight to HistoryPage.setShowAllItems and does nothing else.
 */
package com.evradex.client.views.start

import com.evradex.client.controllers.start.HistoryPage

internal object HistoryPageViewRootClosure1x1x1 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        HistoryPage.setShowAllItems(it)
    }
}
