/*
 * Fixed-value Label setup: the text and align given at construction are applied when they are
 * non-null. A false multiLine turns the label into a single line that is truncated at its end,
 * while a true one leaves line handling as it was.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PurchaseViewRootSpecialInlinedLabelClosure1x3(
    private val text: String?,
    private val align: TextAlign?,
    private val multiLine: Boolean
) : (Label) -> Unit {
    override fun invoke(label: Label) {
        val text = this.text
        val align = this.align
        label.run {
            if (text != null) {
                setText(text)
            }
            if (align != null) {
                setTextAlign(align)
            }
            if (!multiLine) {
                setMaxLines(1)
                singleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
