/*
 * Applies stored settings to a Label when invoked: the text and alignment are set only when not
 * null, and unless multiline is true the label is limited to one line cut off with an ellipsis.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PracticeSettingsViewGetContentsLabelInlinedAddLambda1x2x1x2 protected constructor() : (Label) -> Unit {
    var text: String? = null
    var align: TextAlign? = null
    var multiline: Boolean = false

    override fun invoke(label: Label) {
        val value = text
        if (value != null) {
            label.setText(value)
        }
        val alignment = align
        if (alignment != null) {
            label.setTextAlign(alignment)
        }
        // multiline starts false, so an instance left unchanged truncates.
        if (!multiline) {
            label.setMaxLines(1)
            label.singleLine = true
            label.setEllipsize(TextUtils.TruncateAt.END)
        }
    }
}
