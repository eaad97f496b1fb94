/*
 * Sets a grid layout's column count to seven whenever this function is invoked.
 */
package com.evradex.client.widget

import com.evradex.client.layout._GridLayout

internal object CalendarViewRootClosure1x2x1 : (_GridLayout) -> Unit {
    override fun invoke(layout: _GridLayout) = with(layout) {
        columnCount = 7
    }
}
