/*
 * Fills a label with the text returned by Strings.facebook().
 */
package com.evradex.start

import com.evradex.Strings
import com.evradex.widget.Label

internal object FacebookLabel : ((Label) -> Unit) {
    override fun invoke(label: Label) {
        label.setText(Strings.facebook())
    }
}
