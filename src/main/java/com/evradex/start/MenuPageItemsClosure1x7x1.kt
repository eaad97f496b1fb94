/*
 * Fills a label with the text returned by Strings.enterCode(); the object keeps no state.
 */
package com.evradex.start

import com.evradex.Strings
import com.evradex.widget.Label

internal object MenuPageItemsClosure1x7x1 : ((Label) -> Unit) {
    override fun invoke(label: Label) {
        label.setText(Strings.enterCode())
    }
}
