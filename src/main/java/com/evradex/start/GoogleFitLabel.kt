/*
 * Fills a label with the text returned by Strings.googleFit().
 */
package com.evradex.start

import com.evradex.Strings
import com.evradex.widget.Label

internal object GoogleFitLabel : ((Label) -> Unit) {
    override fun invoke(it: Label) {
        it.setText(Strings.googleFit())
    }
}
