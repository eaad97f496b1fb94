/*
 * A label styler configured through mutable fields before it is invoked. A non-null text or
 * alignment is copied onto the label, and a null one keeps the label's current value.
 */
package com.evradex.client.views.start

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.textAlign
import org.jetbrains.anko.singleLine

class InfoBoxLabelInlinedAddLambda2 internal constructor() : (Label) -> Unit {
    internal var text: String? = null
    internal var align: TextAlign? = null
    /**
     * A freshly built instance still forces one ellipsized line, because this field defaults to
     * false.
     */
    internal var singleLine: Boolean = false

    override fun invoke(it: Label) {
        text?.let { text ->
            it.text = text
        }
        align?.let { align ->
            it.textAlign = align
        }
        // false keeps the label to one ellipsized line
        if (!singleLine) {
            it.maxLines = 1
            it.singleLine = true
            it.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
