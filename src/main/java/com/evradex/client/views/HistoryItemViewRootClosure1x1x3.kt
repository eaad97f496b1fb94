/*
 * Supplies table contents by asking the held history item view afresh on every call.
 */
package com.evradex.client.views

import com.evradex.client.widget.TableContents

internal class HistoryItemViewRootClosure1x1x3(
    private val view: HistoryItemView
) : () -> TableContents {
    override operator fun invoke(): TableContents = view.getContents()
}
