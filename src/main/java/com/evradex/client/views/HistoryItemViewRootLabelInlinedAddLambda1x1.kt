/*
 * Configures a label from mutable fields. Text and alignment are applied only when non-null, and
 * unless multiline is set, the label is limited to one ellipsized line.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class HistoryItemViewRootLabelInlinedAddLambda1x1 protected constructor() : (Label) -> Unit {
    internal var text: String? = null
    internal var align: TextAlign? = null
    /**
     * This is false by default, so a fresh instance truncates the label to one line.
     */
    internal var multiline = false

    override fun invoke(label: Label) {
        text?.let { label.setText(it) }
        align?.let { label.setTextAlign(it) }
        if (!multiline) {
            label.setMaxLines(1)
            label.singleLine = true
            label.setEllipsize(TextUtils.TruncateAt.END)
        }
    }
}
