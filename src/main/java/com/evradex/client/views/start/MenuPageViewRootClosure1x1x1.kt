/*
 * Supplier that calls view.getContents() again on every invocation and keeps no result itself.
 */
package com.evradex.client.views.start

import com.evradex.client.widget.TableContents

internal class MenuPageViewRootClosure1x1x1(private val view: MenuPageView) : () -> TableContents {
    override fun invoke(): TableContents = view.getContents()
}
