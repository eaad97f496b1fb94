/*
 * Makes a linear layout horizontal and forces left-to-right direction, so the children keep the
 * same order in right-to-left locales. One shared INSTANCE serves every caller.
 */
package com.evradex.client.layout

import android.view.View
import android.widget.LinearLayout

class BuilderHorizontalLayoutClosure5x1 : (_LinearLayout) -> Unit {
    override fun invoke(layout: _LinearLayout) {
        layout.orientation = LinearLayout.HORIZONTAL
        layout.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    companion object {
        @JvmField
        val INSTANCE = BuilderHorizontalLayoutClosure5x1()
    }
}
