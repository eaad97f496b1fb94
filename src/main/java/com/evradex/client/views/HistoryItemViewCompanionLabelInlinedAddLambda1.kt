/*
 * Applies a stored text, alignment and line mode to a Label when it is invoked. A null text or
 * alignment leaves that property of the label unchanged. Unless multiLine is true, the label is
 * limited to one line and ends in an ellipsis.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.textAlign
import org.jetbrains.anko.singleLine

class HistoryItemViewCompanionLabelInlinedAddLambda1 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var textAlign: TextAlign? = null
    var multiLine: Boolean = false

    override fun invoke(label: Label) {
        val text = this.text
        if (text != null) {
            label.text = text
        }
        val align = this.textAlign
        if (align != null) {
            label.textAlign(align)
        }
        if (!multiLine) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
