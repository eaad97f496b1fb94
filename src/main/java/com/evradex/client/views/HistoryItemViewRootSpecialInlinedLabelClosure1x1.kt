/*
 * Configures a label from values fixed at construction. Non-null text and alignment are applied,
 * and a false multiline flag limits the label to a single ellipsized line.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class HistoryItemViewRootSpecialInlinedLabelClosure1x1(
    private val text: String?,
    private val align: TextAlign?,
    private val multiline: Boolean
) : (Label) -> Unit {
    override fun invoke(label: Label) {
        text?.let { label.setText(it) }
        align?.let { label.setTextAlign(it) }
        // The three settings work together: one max line, single-line mode and an end ellipsis.
        if (!multiline) {
            label.setMaxLines(1)
            label.singleLine = true
            label.setEllipsize(TextUtils.TruncateAt.END)
        }
    }
}
