/*
 * A function object over any LayoutView whose invoke leaves its argument untouched.
 */
package com.evradex.client.widget

import com.evradex.client.layout.LayoutView

internal class CircularLengthSelectorViewCircleSliderClosure : (LayoutView<*, *>) -> Unit {
    override fun invoke(view: LayoutView<*, *>) {}
}
