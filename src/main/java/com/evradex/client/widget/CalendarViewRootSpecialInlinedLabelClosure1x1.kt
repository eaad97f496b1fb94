/*
 * Applies text and alignment fixed at construction to a label, skipping null ones, and forces
 * ellipsized single-line display unless multiline is true.
 */
package com.evradex.client.widget

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import org.jetbrains.anko.singleLine

class CalendarViewRootSpecialInlinedLabelClosure1x1(
    private val text: String?,
    private val align: TextAlign?,
    private val multiline: Boolean
) : (Label) -> Unit {
    override fun invoke(label: Label) {
        text?.let {
            label.text = it
        }
        align?.let {
            label.textAlign(it)
        }

        // A multiline label keeps its existing line settings, since nothing here resets them.
        if (!multiline) {
            label.maxLines = 1
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
