/*
 * A stateless singleton callback that turns on stack-from-bottom for whatever TableView it is
 * given.
 */
package com.evradex.client.views

import com.evradex.client.widget.TableView

internal object SelectorViewRootClosure1x5x1 : (TableView) -> Unit {

    fun setStackFromBottom(widget: TableView) {
        widget.isStackFromBottom = true
    }

    override operator fun invoke(p1: TableView) = setStackFromBottom(p1)

}
