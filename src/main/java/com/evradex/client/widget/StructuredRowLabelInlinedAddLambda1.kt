/*
 * Holds optional label settings and applies them when called as a (Label) -> Unit. It sets the
 * text and alignment, and applies the one-line ellipsized style depending on the singleLine flag.
 */
package com.evradex.client.widget

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import org.jetbrains.anko.singleLine

class StructuredRowLabelInlinedAddLambda1 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    var singleLine: Boolean = false

    fun applyLabelStyle(label: Label) {
        // Null text or align skips that setter, leaving the label's current value.
        text?.let { text ->
            label.setText(text)
        }
        align?.let { align ->
            label.setTextAlign(align)
        }
        if (!singleLine) {
            label.setMaxLines(1)
            label.singleLine = true
            label.setEllipsize(TextUtils.TruncateAt.END)
        }
    }

    override fun invoke(label: Label) {
        applyLabelStyle(label)
    }
}
