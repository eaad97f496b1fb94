/*
 * Exposes a SelectorView's table contents as a function that reads them again on each call, so no
 * stale copy is held.
 */
package com.evradex.client.views

import com.evradex.client.widget.TableContents

internal class SelectorViewRootClosure1x3(private val view: SelectorView) : () -> TableContents {

    override fun invoke(): TableContents = view.getContents()

}
