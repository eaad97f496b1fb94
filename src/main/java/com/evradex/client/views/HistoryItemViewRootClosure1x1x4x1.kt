/*
 * Makes a table view stack its content from the bottom.
 */
package com.evradex.client.views

import com.evradex.client.widget.TableView

internal object HistoryItemViewRootClosure1x1x4x1 : (TableView) -> Unit {
    override fun invoke(table: TableView) {
        table.setStackFromBottom(true)
    }
}
