package com.evradex.client.views.start

import com.evradex.client.widget.TableContents

// Bound reference to the view's getContents()
internal class HistoryPageViewRootClosure1x2x1(val view: HistoryPageView) : () -> TableContents {
    /**
     * getContents() runs on every call, so the table contents are never cached here.
     */
    override fun invoke(): TableContents = view.getContents()
}
