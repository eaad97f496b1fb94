/*
 * Cell-content function that leaves a grid cell empty, because its invoke does nothing with the
 * given view.
 */
package com.evradex.client.widget

import android.widget.GridLayout
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout

// Empty cell content
internal class CalendarViewCellClosure : (LayoutView<out GridLayout, out _RelativeLayout>) -> Unit {
    override fun invoke(view: LayoutView<out GridLayout, out _RelativeLayout>) {}
}
