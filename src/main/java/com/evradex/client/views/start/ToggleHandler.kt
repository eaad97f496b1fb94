package com.evradex.client.views.start

import com.evradex.client.controllers.start.HistoryPage

/** Listener of the history page's toggle pill: the right side shows all items, the left side only this app's. */
internal object ToggleHandler : (Boolean) -> Unit {
    override fun invoke(showAll: Boolean) = HistoryPage.setShowAllItems(showAll)
}
